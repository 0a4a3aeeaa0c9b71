/*
 * Declares an empty domain type that has no fields or methods.
 */
package com.mgdiez.domain.bean;

public class UserBo {
}
