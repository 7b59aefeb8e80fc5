/*
 * Base activity that builds its view binding by reflection from the binding class given as its
 * generic type argument. In onCreate it sets that binding's root as content view and then runs the
 * initView and initData hooks in that order. It also implements two helper interfaces through
 * delegation and calls their init methods before the content is set.
 */
package com.ixnevia.boss.ui.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixnevia.boss.ui.ext.bindViewClick
import com.ixnevia.boss.ui.helper.ILifecycleOwnerActivity
import com.ixnevia.boss.ui.helper.IManageStartActivity
import com.ixnevia.boss.ui.helper.loa
import com.ixnevia.boss.ui.helper.msa
import com.yanzhenjie.sofia.Utils
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
open class BaseActivity<VB : ViewBinding> : FragmentActivity(), IManageStartActivity by msa(),
    ILifecycleOwnerActivity by loa(), View.OnClickListener {


    /**
     * Assigned in onCreate before setContentView, so it can be used from initView onward; reading
     * it earlier throws because it is lateinit.
     */
    lateinit var mThis: BaseActivity<VB>
        protected set


    fun bindViewClick(vararg views: View?) {
        bindViewClick(this, *views)
    }


    open fun loginChange(intent: Intent) {


    }

    open  fun doFinish(){
        finish()
    }


    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * The getter is renamed for the JVM so it does not clash with the explicit getVb below; the
     * binding is created on first access.
     */
    @get:JvmName("vb")
    val vb: VB by viewBinding { loadViewBinding(it) }

    fun getVb(): VB = vb


    // 通过泛型参数反射调用 inflate 创建 ViewBinding
    @Suppress("UNCHECKED_CAST")
    internal fun loadViewBinding(view: ComponentActivity): VB {
        // The runtime class's direct superclass must be parameterized with the binding class as
        // its first type argument, e.g. class A : BaseActivity<ActivityABinding>(); otherwise one
        // of these casts throws.
        val vbClass = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>
        val m = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // inflate is the binding's static method, hence the null receiver; it is given only the
        // activity's layoutInflater.
        return m.invoke(null, layoutInflater) as VB
    }

    /**
     * Runs the block on the binding and returns that same binding.
     */
    open fun loadView(load: (vb: VB) -> Unit): VB {
        return vb.also(load)
    }

    open fun initView() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //对寄主对象进行activityForResult（androidX）的管控
        initManageStartActivity()
        //对寄主对象实现反向管控对象
        initLifecycleOwnerActivity()
        // 状态栏使用深色字体
        Utils.setStatusBarDarkFont(this, true)
        mThis = this
        // vb is first read here, so the binding is inflated just before it becomes the content
        // view, and init then runs with the views in place.
        setContentView(vb.root)
        init()
    }


    private fun init() {
        initView()
        initData()
    }

    /**
     * Empty default; subclasses override it to handle clicks on views passed to bindViewClick.
     */
    override fun onClick(v: View) {}

}
