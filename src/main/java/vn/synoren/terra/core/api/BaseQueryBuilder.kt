/*
 * Builds a map of query parameters fluently: each method writes into the map from getQueries and
 * returns the builder so calls chain, and build returns that map itself.
 */
package vn.synoren.terra.core.api

abstract class BaseQueryBuilder<T : Any> {

    enum class QueryKey(override val key: String) : BaseQueryKey {
        CHANNEL("channel"),
        TERMINAL("terminal"),
        SKUS("skus")
    }

    interface BaseQueryKey {
        val key: String
    }

    private val queries = mutableMapOf<String, T>()

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun getQueries(): MutableMap<String, T> = queries

    fun from(queries: Map<String, T>): BaseQueryBuilder<T> {
        this.getQueries().putAll(queries)
        return this
    }

    fun with(queryKey: BaseQueryKey, value: T?): BaseQueryBuilder<T> {
        value?.let { getQueries()[queryKey.key] = value }
        return this
    }

    fun with(key: String, value: T?): BaseQueryBuilder<T> {
        value?.let { getQueries()[key] = value }
        return this
    }

    /**
     * Leaves an existing key untouched, and a null value adds nothing either way.
     */
    fun putIfAbsent(queryKey: BaseQueryKey, value: T?): BaseQueryBuilder<T> {
        if (!has(queryKey)) {
            with(queryKey, value)
        }
        return this
    }

    private fun has(queryKey: BaseQueryKey): Boolean {
        return getQueries().containsKey(queryKey.key)
    }

    fun build(): MutableMap<String, T> {
        return getQueries()
    }
}
