/*
 * Shows one onboarding slide whose picture and texts are chosen by page_index, with a background
 * image sized from screenwidth. Both fields must be set before the view is created, since
 * onViewCreated reads them once. The slide's button asks the host OnBoardingActivity to advance,
 * so the fragment keeps no paging state itself.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selnefen.stayhopper.R
import com.selnefen.stayhopper.databinding.FragmentOnBoardingBinding
import com.selnefen.stayhopper.ui.dash_board.OnBoardingActivity

class OnBoardingFragment: Fragment() {
    lateinit var binding: FragmentOnBoardingBinding
     lateinit var mActivity: Activity
     var screenwidth: Int = 0
     /**
      * Only 0 to 3 pick a slide; any other value leaves the layout's own image and texts.
      */
     var page_index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so the click handler can reach the host; it throws if the fragment has no activity
        // at creation.
        mActivity = activity ?: throw NullPointerException()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the background image at a 484:694 aspect ratio relative to the screen width
        val imgBgParams: ViewGroup.LayoutParams = binding.imgBg.getLayoutParams()
        // Multiplying before the integer division keeps precision, e.g. a width of 1080 gives
        // 1080*694/484 = 1548.
        imgBgParams.height = screenwidth * 694/484
        if(page_index==0){
            binding.imgBg.setImageResource(R.mipmap.on_b_11)
            binding.tvTitle.text = resources.getString(R.string.get_hourly_booking_nfor_a_flexible_stay)
            binding.tvDescription.text = resources.getString(R.string.pay_for_the_time_you_stay_nenjoy_anytime_check_in_and_24_7_facilities)
            binding.tvNext.text = resources.getString(R.string.next)
        }else if(page_index==1){
            binding.imgBg.setImageResource(R.mipmap.on_b_22)
            binding.tvTitle.text = resources.getString(R.string.save_money_with_nmonthly_booking_facility)
            binding.tvDescription.text = resources.getString(R.string.get_rid_of_long_term_contracts_or_extra_rents_nbook_month_wise_with_us)
            binding.tvNext.text = resources.getString(R.string.next)
        }else if(page_index==2){
            binding.imgBg.setImageResource(R.mipmap.on_b_33)
            binding.tvTitle.text = resources.getString(R.string.enjoy_unlimited_services_nat_premium_hotels)
            binding.tvDescription.text = resources.getString(R.string.enjoy_services_like_pools_meeting_rooms_nand_gyms_with_no_added_cost)
            binding.tvNext.text = resources.getString(R.string.next)
        }else if(page_index==3){
            binding.imgBg.setImageResource(R.mipmap.on_b_44)
            binding.tvTitle.text = resources.getString(R.string.all_properties_covered_nfor_a_stable_stay)
            binding.tvDescription.text = resources.getString(R.string.choose_from_hotels_apartments_or_private_nproperties_in_any_region)
            // The last slide swaps the "next" label for "get started".
            binding.tvNext.text = resources.getString(R.string.get_started)
        }
        // The cast fails with an exception if the fragment is hosted by any other activity.
        binding.tvNext.setOnClickListener{
            (mActivity as OnBoardingActivity).showNextSlide()
        }
    }
}
