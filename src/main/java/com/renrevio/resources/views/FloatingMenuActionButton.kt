/*
 * Builds a floating action menu: a base button that rotates and toggles two item rows, each made
 * of a button and a label. isOpen decides which way a tap toggles, whether the items take taps and
 * whether the base may be shown or hidden. Expanding and collapsing both run the rotation, the row
 * animations and the clickability change, then update isOpen.
 */
package com.renrevio.resources.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.renrevio.resources.R
import com.renrevio.resources.databinding.ViewFloatingActionMenuButtonBinding

class FloatingMenuActionButton(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: ViewFloatingActionMenuButtonBinding

    private lateinit var openAnimation: Animation
    private lateinit var closeAnimation: Animation
    var isOpen = false

    init {
        initUi()
        initAnimation()
        // This needs binding, which only initUi assigns, so the call order in init matters. This
        // toggle is replaced if setOnClickListener is called later.
        binding.fabBase.setOnClickListener {
            if (isOpen) {
                collapseFabMenu()
            } else {
                expandFabMenu()
            }
        }
    }

    private fun initUi() {
        binding = ViewFloatingActionMenuButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun initAnimation() {
        openAnimation = AnimationUtils.loadAnimation(context, R.anim.fab_open)
        closeAnimation = AnimationUtils.loadAnimation(context, R.anim.fab_close)
    }

    /**
     * One listener goes to all four items and to the base. From then on a base tap does not toggle
     * the menu unless that listener calls expandFabMenu or collapseFabMenu.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        binding.fabProblem.setOnClickListener(clickListener)
        binding.fabQuestion.setOnClickListener(clickListener)
        binding.tvProblem.setOnClickListener(clickListener)
        binding.tvQuestion.setOnClickListener(clickListener)
        binding.fabBase.setOnClickListener(clickListener)
        // While the menu is closed, this turns the four items back off right after the listeners
        // above made them clickable.
        setItemsClickable(isOpen)
    }

    /**
     * Setting a listener makes a view clickable, so the items take taps only while the menu is
     * open.
     */
    private fun setItemsClickable(clickable: Boolean) {
        binding.fabProblem.isClickable = clickable
        binding.fabQuestion.isClickable = clickable
        binding.tvProblem.isClickable = clickable
        binding.tvQuestion.isClickable = clickable
    }

    fun expandFabMenu() {
        // Turns the base 45 degrees over 300 ms, and collapse turns it back to 0. An overshoot
        // tension of 10 makes it swing past the target before settling.
        ViewCompat.animate(binding.fabBase)
            .rotation(45.0f)
            .withLayer()
            .setDuration(300)
            .setInterpolator(OvershootInterpolator(10.0f))
            .start()
        binding.problemLayout.startAnimation(openAnimation)
        binding.questionLayout.startAnimation(openAnimation)
        setItemsClickable(true)
        isOpen = true
    }

    fun collapseFabMenu() {
        ViewCompat.animate(binding.fabBase)
            .rotation(0.0f)
            .withLayer()
            .setDuration(300)
            .setInterpolator(OvershootInterpolator(10.0f))
            .start()
        binding.problemLayout.startAnimation(closeAnimation)
        binding.questionLayout.startAnimation(closeAnimation)
        setItemsClickable(false)
        isOpen = false
    }

    fun showMainButton() {
        if (isOpen) return
        binding.fabBase.show()
    }

    fun hideMainButton() {
        if (isOpen) return
        binding.fabBase.hide()
    }
}
