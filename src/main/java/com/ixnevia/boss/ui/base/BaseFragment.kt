package com.ixnevia.boss.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ixnevia.boss.ui.ext.bindViewClick
import com.ixnevia.boss.ui.helper.ILifecycleOwnerActivity
import com.ixnevia.boss.ui.helper.IManageStartActivity
import com.ixnevia.boss.ui.helper.loa
import com.ixnevia.boss.ui.helper.msa
import java.lang.reflect.ParameterizedType

/**
 * The fragment counterpart of BaseActivity: VB is read from the first type argument of the runtime
 * class's direct superclass and inflated in onCreateView; initView and initData run in onViewCreated.
 */
@Suppress("UNCHECKED_CAST")
open class BaseFragment<VB : ViewBinding> : Fragment(), IManageStartActivity by msa(),
    ILifecycleOwnerActivity by loa(), View.OnClickListener {

    lateinit var mThis: BaseFragment<VB>
        protected set

    private var mVb: VB? = null

    /**
     * Available from onCreateView on; callers read it as vb or getVb().
     */
    val vb: VB
        @JvmName("vb") get() = mVb!!

    fun getVb(): VB = vb

    fun bindViewClick(vararg views: View?) {
        bindViewClick(this, *views)
    }

    // 通过泛型参数反射调用 inflate 创建 ViewBinding
    private fun loadViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val vbClass = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>
        val m = vbClass.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        return m.invoke(null, inflater, container, false) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both register on the fragment before it is created, as registerForActivityResult needs.
        initManageStartActivity()
        initLifecycleOwnerActivity()
        mThis = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mVb = loadViewBinding(inflater, container)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData(view, savedInstanceState)
    }

    open fun initView(rootView: View, savedInstanceState: Bundle?) {}

    open fun initData(rootView: View, savedInstanceState: Bundle?) {}

    override fun onClick(v: View) {}
}
