/*
 * Shows a centered red-packet popup that lists the amount one character per item in a horizontal
 * list, with an agreement check icon, a pulsing title and a spinning background. Callers fill the
 * amount with setData and open the popup with showPopWindow, which starts the animations and
 * resets the agreement; dismiss cancels them. The packet image and its text both call confirm,
 * while the close icon goes through CarvePacketClickFast3, which calls click and then dismisses.
 * All taps here share one lastClickTime, so they throttle each other.
 */
package com.example.maidumall.popwindow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.maidumall.R
import com.example.maidumall.common.util.GsonUtil
import com.example.maidumall.common.util.ext.lastClickTime
import com.example.maidumall.pay.model.OpenRedBagPopAdapter
import com.example.maidumall.utils.MyLogUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class CarvePacketPopup(
    mContext: Context,
    internal val confirm: () -> Unit,
    internal val click: () -> Unit = {}
) : BasePopupWindow(mContext) {

    private val imgClose by lazy { findViewById<ImageView>(R.id.img_close_packet_pop) }
    private val imgAnimaBg by lazy { findViewById<ImageView>(R.id.open_red_ani_bg_iv) }
    private val rvOpenRedNumber by lazy { findViewById<RecyclerView>(R.id.open_red_number_rv) }
    private val tvReading by lazy { findViewById<TextView>(R.id.tv_reading) }
    internal val imgReading by lazy { findViewById<ImageView>(R.id.img_check_reading) }
    private val imgCarvePacket by lazy { findViewById<ImageView>(R.id.img_carve_packet) }
    private val llBottomLayout by lazy { findViewById<ConstraintLayout>(R.id.ll_bottom_layout) }
    private val tvPacketGet by lazy { findViewById<TextView>(R.id.tv_red_packet_ling_qu_xu_zhi) }
    private val imgPacketTitle by lazy { findViewById<ImageView>(R.id.img_packet_title) }

    // The same list instance is handed to OpenRedBagPopAdapter, so setData edits it in place and
    // then notifies the adapter.
    private val list: MutableList<String> = mutableListOf()
    private var scaleAnimation: ScaleConfig? = null
    private var openRedBagPopAdapter: OpenRedBagPopAdapter? = null
    private var result: AnimatorSet? = null
    private var titleAnimator: ValueAnimator? = null
    private var bgAnimator: ValueAnimator? = null
    // Starts false, flips with each accepted tap on imgReading, is forced true by the tip popup's
    // callback and goes back to false on every showPopWindow.
    internal var isCheckAgreement = false
    internal lateinit var openRedToastDialog: CarvePacketTipPopup

    init {
        MyLogUtils.Log_e("CarvePacketPopup页面")
        setContentView(R.layout.carve_packet_popup)
        setPopupGravity(Gravity.CENTER)
        // Back press and outside taps are both disabled, so in this code only the close icon's
        // listener dismisses the popup.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setBlurBackgroundEnable(true)
        // Both the show and dismiss animations read this with !!, so it must be non-null by the
        // time the popup animates.
        scaleAnimation = ScaleConfig().from(Direction.CENTER).to(Direction.CENTER)
        rvOpenRedNumber.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        openRedBagPopAdapter = OpenRedBagPopAdapter(mContext, list)
        rvOpenRedNumber.adapter = openRedBagPopAdapter
        // Whenever the tip popup invokes this callback, the agreement becomes accepted, whatever
        // its earlier state.
        openRedToastDialog = CarvePacketTipPopup(mContext) {
            imgReading.setImageResource(R.mipmap.open_red_click_sure_iv)
            isCheckAgreement = true
        }
        tvReading.clickFast {
            openRedToastDialog.showPopupWindow()
        }
        imgReading.clickFast {
            // The icon is picked from the old value before the flip, so false shows the checked
            // icon and becomes true.
            imgReading.setImageResource(if (isCheckAgreement) R.mipmap.open_red_click_false_iv else R.mipmap.open_red_click_sure_iv)
            isCheckAgreement = !isCheckAgreement
        }
        // The close icon is an ImageView, which is not Checkable, so this listener is throttled at
        // 600 ms like the others.
        imgClose.setOnClickListener(CarvePacketClickFast3(600L, imgClose, this))
        imgCarvePacket.clickFast {
            confirm.invoke()
        }
        tvPacketGet.clickFast {
            confirm.invoke()
        }
    }

    // 防快速点击
    private fun View.clickFast(time: Long = 600L, block: () -> Unit) {
        setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Example with time 600: after a tap accepted at 1000 ms, a tap at 1400 ms gives 400,
            // which is not over 600, so it is dropped; a tap at 1700 ms passes. A Checkable view
            // always passes.
            if (currentTime - lastClickTime > time || this is Checkable) {
                lastClickTime = currentTime
                block()
            }
        }
    }

    override fun dismiss() {
        // The breathing, title and background animators repeat forever, so they are cancelled
        // here; the next showPopWindow starts new ones.
        super.dismiss()
        result?.cancel()
        titleAnimator?.cancel()
        bgAnimator?.cancel()
    }

    // 呼吸灯幅度不变
    private fun breathAnim(v: View): AnimatorSet {
        // Scales from 1.0 to 1.0, so the view keeps its size; the set is still returned so dismiss
        // can cancel it.
        val animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1f)
        val animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1f)
        val animSet = AnimatorSet()
        animSet.playTogether(animatorX, animatorY)
        animSet.interpolator = LinearInterpolator()
        animSet.duration = 800
        animatorX.repeatMode = ValueAnimator.REVERSE
        animatorY.repeatMode = ValueAnimator.REVERSE
        animatorX.repeatCount = ValueAnimator.INFINITE
        animatorY.repeatCount = ValueAnimator.INFINITE
        animSet.start()
        return animSet
    }

    fun setData(redMoney: String) {
        MyLogUtils.Log_e("setData")
        // Null or empty input leaves the characters from the previous call in the list.
        if (!TextUtils.isEmpty(redMoney)) {
            list.clear();
            // Splitting on an empty string also yields empty ends: "8.88" gives ["", "8", ".",
            // "8", "8", ""], which removeEmptyStrings cuts down to four single characters.
            val split = redMoney.split("")
            val removeEmptyStrings = removeEmptyStrings(split);
            list.addAll(listOf(*removeEmptyStrings))
            openRedBagPopAdapter?.notifyDataSetChanged()
            MyLogUtils.Log_e("红包金额>" + GsonUtil.parseListToJson(list))
        }
    }

    /**
     * 显示红包弹窗
     */
    fun showPopWindow() {
        MyLogUtils.Log_e("showPopWindow")
        result = breathAnim(imgCarvePacket)
        animal()
        // Every showing starts unaccepted, even if the user accepted on an earlier showing.
        isCheckAgreement = false
        imgReading.setImageResource(R.mipmap.open_red_click_false_iv)
        showPopupWindow()
    }

    private fun removeEmptyStrings(array: List<String>): Array<String> {
        return array.filter { it.isNotEmpty() }.toTypedArray()
    }

    private fun vibrate(context: Context, duration: Long = 200) {
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return

            if (!vibrator.hasVibrator()) return

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrationEffect = VibrationEffect.createOneShot(
                    duration,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                vibrator.vibrate(vibrationEffect)
            } else {
                vibrator.vibrate(duration)
            }
        } catch (e: Exception) {

        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(scaleAnimation!!).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(scaleAnimation!!).toDismiss()
    }

    fun animal() {
        // 创建属性动画
        titleAnimator?.cancel()
        // Both earlier animators are cancelled first, so calling animal() again does not leave two
        // animators updating the same views.
        bgAnimator?.cancel()
        // Goes from 1 to 1.1 and back in one second; with REVERSE each later cycle plays
        // backwards, which traces the same path.
        val scaleAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f)
        scaleAnimator.duration = 1000
        scaleAnimator.interpolator = LinearInterpolator()
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.repeatCount = ValueAnimator.INFINITE
        scaleAnimator.addUpdateListener { animator ->
            val scale = animator.animatedValue as Float
            // Alpha follows the scale: at 1.1 it is 1 - 0.1 * 0.1 = 0.99, so the fade is faint.
            imgPacketTitle.scaleX = scale
            imgPacketTitle.scaleY = scale
            // 同时添加轻微的透明度变化
            imgPacketTitle.alpha = 1f - (scale - 1f) * 0.1f
        }
        scaleAnimator.start()
        titleAnimator = scaleAnimator

        // 创建旋转动画
        val rotationAnimator = ValueAnimator.ofFloat(0f, 360f)
        // One turn every 10 s; RESTART jumps from 360 back to 0, which is the same angle, so the
        // spin looks continuous.
        rotationAnimator.duration = 10000
        rotationAnimator.repeatCount = ValueAnimator.INFINITE
        rotationAnimator.repeatMode = ValueAnimator.RESTART
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.addUpdateListener { animator ->
            val rotation = animator.animatedValue as Float
            imgAnimaBg.rotation = rotation
        }
        rotationAnimator.start()
        bgAnimator = rotationAnimator

    }
}
