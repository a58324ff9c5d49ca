package vn.synoren.android.core.data.api

/**
 * A class that helps build query maps
 */
abstract class BaseQueryBuilder<T> {
    interface BaseQueryKey {
        val key: String
    }

    protected open val queries: MutableMap<String, T> = mutableMapOf()

    /**
     * Add initial queries
     * @param queries initial queries
     * @return instance of [BaseQueryBuilder]
     */
    fun from(queries: Map<String, T>): BaseQueryBuilder<T> = apply {
        // Entries with keys that already exist replace the current values.
        this.queries += queries
    }

    /**
     * Add new query field
     * @param queryKey key of query field
     * @param value value of query field
     * @return instance of [BaseQueryBuilder]
     */
    fun with(queryKey: BaseQueryKey, value: T?): BaseQueryBuilder<T> = apply {
        // A null value adds nothing and leaves any earlier value for the key in place.
        if (value != null) {
            queries[queryKey.key] = value
        }
    }

    fun with(key: String, value: T?): BaseQueryBuilder<T> = apply {
        if (value != null) {
            queries[key] = value
        }
    }

    /**
     * Add new query field if key of query field is not existed
     * @param queryKey key of query field
     * @param value value of query field
     * @return instance of [BaseQueryBuilder]
     */
    fun putIfAbsent(queryKey: BaseQueryKey, value: T?): BaseQueryBuilder<T> = apply {
        // A key that is already present keeps its value, even one added through from(). A null
        // value adds nothing.
        if (has(queryKey).not()) {
            this.with(queryKey, value)
        }
    }

    /**
     * Check if there's a value for given [queryKey] or not.
     */
    private fun has(queryKey: BaseQueryKey): Boolean {
        return queries.containsKey(queryKey.key)
    }

    /**
     * Build the query map from current query fields
     * @return the query map
     */
    fun build(): Map<String, T> {
        // This returns the builder's own map, not a copy, so later with() calls on this builder
        // change it.
        return queries
    }
}
