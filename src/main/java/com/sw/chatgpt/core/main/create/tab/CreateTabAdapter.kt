package com.sw.chatgpt.core.main.create.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.create.CreateListFragment
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean

/**
 * Builds one fragment per tab up front; fromSelectSkin is not used.
 */
class CreateTabAdapter(activity: FragmentActivity, typeList: List<CreateTypeBean.Item>, fromSelectSkin: Boolean = false) : FragmentStateAdapter(activity) {
	private val mTabFragmentsCreators: MutableList<Fragment> = ArrayList()

	/**
	 * Index passes each item's list position into CreateListFragment.start, so fragment order
	 * matches typeList order.
	 */
	init {
		var index = 0
		for (typeBean in typeList) {
			mTabFragmentsCreators.add(CreateListFragment.start(typeBean, index))
			index++
		}
	}

	/**
	 * Returns the prebuilt instance rather than creating a fresh one, so position must stay below
	 * the list size.
	 */
	override fun createFragment(position: Int): Fragment {
		return mTabFragmentsCreators[position]
	}

	override fun getItemCount(): Int {
		return mTabFragmentsCreators.size
	}
}
