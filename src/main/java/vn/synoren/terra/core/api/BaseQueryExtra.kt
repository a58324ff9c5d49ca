package vn.synoren.terra.core.api

/**
 * Like BaseQuery but with Any values, so a field can hold a list of strings; only the string
 * setter skips null.
 */
abstract class BaseQueryExtra : HashMap<String, Any>() {
    protected fun setField(name: String, value: String?) {
        value?.let { this[name] = it }
    }

    protected fun setField(name: String, value: List<String>) {
        this[name] = value
    }
}
