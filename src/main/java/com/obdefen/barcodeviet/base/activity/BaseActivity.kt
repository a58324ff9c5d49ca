package com.obdefen.barcodeviet.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.util.ActivityUtils
import com.obdefen.barcodeviet.util.ToastUtils

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<P : BaseActivityPresenter, VB : ViewBinding> : AppCompatActivity(),
    BaseActivityView {

    private lateinit var _binding: VB
    val binding: VB
        get() = _binding
    /**
     * Runs while the base class is constructed, before subclass fields and before onCreate.
     * createPresenter must not read subclass properties, the binding or views.
     */
    val presenter: P = createPresenter()

    protected abstract fun createPresenter(): P
    protected abstract fun inflaterLayout(layoutInflater: LayoutInflater): VB
    protected abstract fun onInitView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView. Reading binding before onCreate throws
        // UninitializedPropertyAccessException.
        _binding = inflaterLayout(layoutInflater)
        setContentView(binding.root)

        // Registered before onInitView so events posted during setup reach this screen. Each
        // onCreate registers once and onDestroy unregisters; registering the same instance twice
        // makes EventBus throw.
        EventBus.getDefault().register(this)
        onInitView()
    }

    /**
     * With a null resultCode no result is set and any data is dropped. A result with no data still
     * sets the code.
     */
    protected fun finishActivity(resultCode: Int? = null, data: Intent? = null) {
        resultCode?.let {
            data?.let { intent ->
                setResult(it, intent)
            } ?: run {
                setResult(it)
            }
        }
        this.finish()
        // The exit animation is set after finish so it applies to this closing screen.
        overridePendingTransition(R.anim.none, R.anim.left_to_right_pop_exit)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The same exit animation as finishActivity, so back and programmatic close look alike.
        overridePendingTransition(R.anim.none, R.anim.left_to_right_pop_exit)
    }

    /**
     * Whether this screen is the home screen; the home screen stays open on GO_TO_HOME
     */
    open fun isHomeActivity(): Boolean {
        return false
    }

    //START HANDLE EVENT
    override fun showError(errorMessage: String) {}
    //END HANDLE EVENT

    //START EVENT BUS
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: ICMessageEvent) {
        // Every subscribed screen gets this event. Every one but the home screen closes, leaving
        // home on top.
        if (event.type == ICMessageEvent.Type.GO_TO_HOME) {
            if (!isHomeActivity()) {
                ActivityUtils.finishActivity(this)
            }
        }
    }
    //END EVENT BUS

    //START OVERRIDE
    override val mContext: Context
        get() = this

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register in onCreate; skipping it keeps a destroyed
        // activity subscribed.
        EventBus.getDefault().unregister(this)
    }
    //END OVERRIDE


    //START SHOW MESSAGE
    /**
     * Method show message short success
     * @param message
     */
    fun showShortSuccess(message: String) {
        ToastUtils.showShortSuccess(this, message)
    }

    /**
     * Method show message short success
     * @param messageID
     */
    fun showShortSuccess(@StringRes messageID: Int) {
        ToastUtils.showShortSuccess(this, messageID)
    }

    /**
     * Method show message long success
     * @param message
     */
    fun showLongSuccess(message: String) {
        ToastUtils.showLongSuccess(this, message)
    }

    /**
     * Method show message long success
     * @param messageID
     */
    fun showLongSuccess(@StringRes messageID: Int) {
        // This overload resolves the string here, while the other Int overloads pass the resource
        // id on to ToastUtils.
        ToastUtils.showLongSuccess(this, getString(messageID))
    }

    /**
     * Method show message short warning
     * @param message
     */
    fun showShortWarning(message: String) {
        ToastUtils.showShortWarning(this, message)
    }

    /**
     * Method show message short warning
     * @param messageID
     */
    fun showShortWarning(@StringRes messageID: Int) {
        ToastUtils.showShortWarning(this, messageID)
    }

    /**
     * Method show message long warning
     * @param message
     */
    fun showLongWarning(message: String) {
        ToastUtils.showLongWarning(this, message)
    }

    /**
     * Method show message long warning
     * @param messageID
     */
    fun showLongWarning(@StringRes messageID: Int) {
        ToastUtils.showLongWarning(this, messageID)
    }

    /**
     * Method show message short error
     * @param errorMessage
     */
    fun showShortError(errorMessage: String) {
        ToastUtils.showShortError(this, errorMessage)
    }

    /**
     * Method show message short error
     * @param messageID
     */
    fun showShortError(@StringRes messageID: Int) {
        ToastUtils.showShortError(this, messageID)
    }

    /**
     * Method show message long error
     * @param messageID
     */
    fun showLongError(@StringRes messageID: Int) {
        ToastUtils.showLongError(this, messageID)
    }

    /**
     * Method show message long error
     * @param errorMessage
     */
    fun showLongError(errorMessage: String) {
        ToastUtils.showLongError(this, errorMessage)
    }

    /**
     * Method show message short
     * @param messageID
     */
    fun showShortToast(@StringRes messageID: Int) {
        // Uses warning styling rather than a neutral toast.
        ToastUtils.showShortWarning(this, messageID)
    }
    //END SHOW MESSAGE

    //START HANDLE EVENT KEYBOARD
    /**
     * Method hides keyboard
     */
    fun hideSoftKeyboard() {
        // With no focused view there is no window token, so the keyboard is left alone.
        if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    //END HANDLE EVENT KEYBOARD
    /**
     * Method starts activity
     * @param <T>
     */
    inline fun <reified T : FragmentActivity> FragmentActivity.startActivity() {
        startActivity(Intent(this, T::class.java))
        // The enter animation must be set right after startActivity to apply to this transition.
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    /**
     * Method starts activity with key and value string
     * @param key
     * @param value
     * @param <T>
     */
    inline fun <reified T : FragmentActivity> FragmentActivity.startActivity(
        key: String,
        value: String,
    ) {
        val intent = Intent(this, T::class.java)
        intent.putExtra(key, value)
        startActivity(intent)
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    /**
     * Method starts activity with key and value
     * @param key
     * @param value
     * @param <T>
     * @param <O>
     */
    inline fun <reified T : FragmentActivity, reified O : Serializable> FragmentActivity.startActivity(
        key: String,
        value: O,
    ) {
        val intent = Intent(this, T::class.java)
        intent.putExtra(key, value)
        startActivity(intent)
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    /**
     * Method starts activity for result
     * @param requestCode
     * @param <T>
     */
    inline fun <reified T : FragmentActivity> FragmentActivity.startActivityForResult(
        requestCode: Int,
    ) {
        startActivityForResult(Intent(this, T::class.java), requestCode)
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    /**
     * Method starts activity for result with key and value for string
     * @param key
     * @param value
     * @param requestCode
     * @param <T>
     */
    inline fun <reified T : FragmentActivity> FragmentActivity.startActivityForResult(
        key: String,
        value: String,
        requestCode: Int,
    ) {
        val intent = Intent(this, T::class.java)
        intent.putExtra(key, value)
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    /**
     * Method startActivityForResult with key and value
     * @param key
     * @param value
     * @param requestCode
     * @param <T>
     * @param <O>
     */
    inline fun <reified T : FragmentActivity, reified O : Serializable> FragmentActivity.startActivityForResult(
        key: String,
        value: O,
        requestCode: Int,
    ) {
        val intent = Intent(this, T::class.java)
        intent.putExtra(key, value)
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    /**
     * Method starts and finish activity
     * @param <T>
     */
    inline fun <reified T : FragmentActivity> FragmentActivity.startActivityAndFinish() {
        startActivity(Intent(this, T::class.java))
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
        // finish runs after the next screen is started and animated, so the swap is not shown as a
        // plain close.
        finish()
    }

    /**
     * Method starts and finish activity with key and value
     * @param key
     * @param value
     * @param <T>
     * @param <O>
     */
    inline fun <reified T : FragmentActivity, reified O : Serializable> FragmentActivity.startActivityAndFinish(
        key: String,
        value: O,
    ) {
        val intent = Intent(this, T::class.java)
        intent.putExtra(key, value)
        startActivity(intent)
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
        finish()
    }

    //START HANDLE FRAGMENT
    /**
     * Method adds fragments
     * @param fragment
     */
    fun addFragment(fragment: Fragment) {
        // The hosting layout must contain R.id.frameFragment; every fragment helper here targets
        // that container.
        ActivityUtils.addFragment(supportFragmentManager, R.id.frameFragment, fragment)
    }

    /**
     * Method replaces fragment
     * @param fragment
     */
    fun replaceFragment(fragment: Fragment) {
        ActivityUtils.replaceFragment(supportFragmentManager, R.id.frameFragment, fragment)
    }

    /**
     * Method removes fragment till given one, excluding the given one.
     */
    fun removeFragments(fragment: Fragment) {
        ActivityUtils.removeFragments(supportFragmentManager, fragment)
    }

    /**
     * Method removes all Fragment in BackStack
     */
    fun removeAllFragments() {
        ActivityUtils.removeAllFragments(supportFragmentManager)
    }
    //END HANDLE FRAGMENT
}
