/* Stand-in for the Realm library's Table: named, typed columns and rows of cells, held in memory. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Table {

    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> columnNullables = new ArrayList<>();
    private final List<List<Object>> rows = new ArrayList<>();

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        columnNames.add(columnName);
        columnTypes.add(type);
        columnNullables.add(nullable);
        long index = columnNames.size() - 1;
        for (List<Object> row : rows) {
            row.add(emptyCell(index));
        }
        return index;
    }

    /** Keeps no key: these models have none, and "" asks for none. */
    public void setPrimaryKey(String columnName) {
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullables.get((int) columnIndex);
    }

    /** Null in nullable columns, 0 or "" in required ones. */
    public long addEmptyRow() {
        List<Object> row = new ArrayList<>();
        for (long i = 0; i < getColumnCount(); i++) {
            row.add(emptyCell(i));
        }
        rows.add(row);
        return rows.size() - 1;
    }

    public Row getRow(long index) {
        return new Row(this, index);
    }

    Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex).get((int) columnIndex);
    }

    void set(long columnIndex, long rowIndex, Object value) {
        rows.get((int) rowIndex).set((int) columnIndex, value);
    }

    private Object emptyCell(long columnIndex) {
        if (isColumnNullable(columnIndex)) {
            return null;
        }
        return getColumnType(columnIndex) == RealmFieldType.INTEGER ? (Object) 0L : "";
    }
}
