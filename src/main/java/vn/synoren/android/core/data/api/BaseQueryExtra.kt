/*
 * Query map whose values can be single strings or string lists. Subclasses fill it through
 * setField, which skips null strings.
 */
package vn.synoren.android.core.data.api

/**
 * A model class that holds query information
 */
abstract class BaseQueryExtra : HashMap<String, Any>() {

    protected fun setField(name: String, value: String?) {
        if (value != null) {
            this[name] = value
        }
    }

    protected fun setField(name: String, value: List<String>) {
        this[name] = value
    }
}
