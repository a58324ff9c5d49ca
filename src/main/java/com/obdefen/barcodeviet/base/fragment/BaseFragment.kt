/*
 * Base for fragments built on a view binding and a presenter: onCreateView inflates the binding,
 * onViewCreated registers with the default EventBus when asked and then calls onInitView, and
 * onDestroyView unregisters and drops the binding. binding is usable only between onCreateView and
 * onDestroyView; outside that window its getter throws. showShortError passes the message to
 * ToastUtils with the fragment's context.
 */
package com.obdefen.barcodeviet.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.obdefen.barcodeviet.util.ToastUtils
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<P : BaseFragmentPresenter, VB : ViewBinding> : Fragment(), BaseFragmentView {

    private var _binding: VB? = null
    /**
     * _binding is cleared in onDestroyView, so the fragment does not keep the old view hierarchy
     * after its view is gone.
     */
    val binding: VB
        get() = _binding!!
    /**
     * Built while the base class is constructed, like BaseActivity's presenter.
     */
    val presenter: P = createPresenter()

    protected abstract fun createPresenter(): P
    protected abstract fun inflaterLayout(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB
    protected abstract fun onInitView()

    /**
     * Fragments with @Subscribe methods return true to receive events while their view exists.
     */
    open fun isRegisterEventBus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflaterLayout(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering before onInitView lets events posted during setup reach the fragment.
        if (isRegisterEventBus()) EventBus.getDefault().register(this)
        onInitView()
    }

    override fun onDestroyView() {
        // isRegisterEventBus must answer the same as at registration, or unregister will not match
        // register.
        if (isRegisterEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
        _binding = null
    }

    override val mContext: Context?
        get() = context

    /**
     * Empty by default, so presenter errors show nothing unless a subclass overrides this.
     */
    override fun showError(errorMessage: String) {}

    fun showShortError(errorMessage: String) {
        ToastUtils.showShortError(context, errorMessage)
    }

    fun showShortError(@StringRes messageID: Int) {
        ToastUtils.showShortError(context, messageID)
    }
}
