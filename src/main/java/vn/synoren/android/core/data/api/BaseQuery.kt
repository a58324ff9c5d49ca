package vn.synoren.android.core.data.api

/**
 * A model class that holds query information
 */
abstract class BaseQuery : HashMap<String, String>() {

    /**
     * A null value is skipped, so any existing entry for name stays unchanged.
     */
    protected fun setField(name: String, value: String?) {
        if (value != null) {
            this[name] = value
        }
    }
}
