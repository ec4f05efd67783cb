/*
 * Describes a database index by name, uniqueness and column list. Equality treats every name that
 * starts with "index_" as interchangeable, so two indexes with the same columns and uniqueness
 * match even when their generated names differ.
 */
package app.database;

import java.util.List;

public final class Index {

    public final String name;
    public final boolean unique;
    public final List columns;

    public Index(String name, List columns, boolean unique) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Index index = (Index) o;

        if (unique != index.unique) {
            return false;
        } else if (!columns.equals(index.columns)) {
            return false;
        } else if (name.startsWith("index_")) {
            return index.name.startsWith("index_");
        }

        return name.equals(index.name);
    }

    @Override
    public final int hashCode() {
        // Only the prefix is hashed for "index_" names so the hash agrees with equals; otherwise
        // equal indexes with different generated names would fall into different buckets.
        int result = (name.startsWith("index_") ? "index_".hashCode() : name.hashCode());
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Index{"
                + "name='"
                + name
                + '\''
                + ", unique="
                + unique
                + ", columns="
                + columns
                + '}';
    }
}
