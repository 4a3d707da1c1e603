/*
 * Shows an icon that pushes in, spins while work runs and pushes out when hidden, acting either as
 * a tappable refresh button or as a self-starting indicator. The spin loops because the rotation's
 * end listener restarts it while repeat is true. hide clears repeat, then either pushes out at
 * once or sets hideAfterAnimationEnd so the loop's final end callback pushes out.
 * isAnimationRunning, set by those rotation callbacks, chooses between the two.
 */
package com.renrevio.resources.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.LinearLayout
import com.renrevio.resources.R
import kotlin.math.E
import kotlin.math.cos

class RotatingLoadingButton : LinearLayout {

    private lateinit var ivRefresh: View
    private lateinit var container: LinearLayout

    private lateinit var rotateAnimation: Animation
    private lateinit var bounceAnimation: Animation
    private lateinit var pushInAnimation: Animation
    private lateinit var pushDownAnimation: Animation

    private var hideAfterAnimationEnd = false
    private var isAnimationRunning = false

    private var clickListener: OnClickListener? = null
    var repeat = true

    constructor(context: Context?) : super(context) {
        ini()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        ini()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        ini()
    }

    fun setOnButtonPressedListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    private fun ini() {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true)
        iniUi()

        // In the layout editor the icon is only dimmed, and the animation fields and tap listener
        // are left unset.
        if (isInEditMode) {
            ivRefresh.alpha = 0.5f
            return
        }

        iniAnimation()
        setListeners()
    }

    private fun iniUi() {
        container = findViewById(R.id.container)
        ivRefresh = findViewById(R.id.iv_refresh)
        // Starting invisible lets the first showAsButton or showAsIndicator pass its guard.
        ivRefresh.visibility = INVISIBLE
    }

    private fun setListeners() {
        // A tap starts the spin first, then tells the caller's listener, passing this whole button
        // rather than the icon.
        ivRefresh.setOnClickListener {
            animateRefresh()
            clickListener?.onClick(this)
        }
    }

    private fun iniAnimation() {

        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_repeate)
        rotateAnimation.startOffset = 0

        pushInAnimation = AnimationUtils.loadAnimation(context, R.anim.push_up_in_from_bottom_alpha)
        pushDownAnimation = AnimationUtils.loadAnimation(context, R.anim.push_down_out_alpha)

        bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce)
        // Bounce with decay constant 0.2 and angular frequency 20; see the worked values in
        // getInterpolation.
        val interpolator = BounceInterpolator(0.2, 20.0)
        bounceAnimation.interpolator = interpolator
    }

    fun showAsButton() {
        // Only acts while the icon is hidden, so repeated calls do not restart the push-in.
        if (ivRefresh.visibility != GONE && ivRefresh.visibility != INVISIBLE) return
        container.visibility = VISIBLE
        ivRefresh.visibility = VISIBLE
        pushInAnimation.setAnimationListener(null)
        ivRefresh.startAnimation(pushInAnimation)
    }

    fun showAsIndicator() {
        if (ivRefresh.visibility != GONE && ivRefresh.visibility != INVISIBLE) return
        container.visibility = VISIBLE
        ivRefresh.visibility = VISIBLE
        // This listener stays on the shared pushInAnimation, so showAsButton clears it before
        // starting its own push-in.
        pushInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                animateRefresh()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        ivRefresh.startAnimation(pushInAnimation)
    }

    fun hide() {
        // With repeat false, the next rotation end stops the loop instead of restarting it.
        repeat = false
        if (!isAnimationRunning) {
            showHideAnimation()
        } else {
            hideAfterAnimationEnd = true
        }
    }

    fun animateRefresh() {
        repeat = true
        // shareInterpolator false lets each child keep its own interpolator. The bounce uses
        // BounceInterpolator while the rotation keeps the one from its resource.
        val set = AnimationSet(false)
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isAnimationRunning = true
            }

            override fun onAnimationEnd(animation: Animation) {
                if (repeat) {
                    // Restarts only the rotation, so the bounce plays once per animateRefresh call
                    // while the spin keeps looping.
                    ivRefresh.startAnimation(rotateAnimation)
                } else {
                    isAnimationRunning = false
                    if (hideAfterAnimationEnd) {
                        showHideAnimation()
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        set.addAnimation(rotateAnimation)
        set.addAnimation(bounceAnimation)

        ivRefresh.startAnimation(set)
    }

    private fun showHideAnimation() {
        val set = AnimationSet(false)
        pushDownAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Both views go GONE only after the push-out finishes, which is also what lets the
                // show guards pass again.
                container.visibility = GONE
                ivRefresh.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        set.addAnimation(pushDownAnimation)
        ivRefresh.startAnimation(set)
    }

    class BounceInterpolator(private val mAmplitude: Double, private val mFrequency: Double) :
        Interpolator {
        // Damped cosine oscillation settling at 1
        override fun getInterpolation(time: Float): Float {
            // With 0.2 and 20: at time 0, -1 × 1 × cos 0 + 1 gives 0. At time 1, e^-5 ≈ 0.0067
            // times cos 20 ≈ 0.41 gives about 0.997. mAmplitude acts as a decay time, so smaller
            // values settle sooner.
            return (-1 * Math.pow(E, -time / mAmplitude) * cos(mFrequency * time) + 1).toFloat()
        }
    }
}
