/*
 * Maps each of the five tab positions to a creator, and createFragment invokes the creator for the
 * position, so each call builds a new fragment. The item count is the map size, 5, so the valid
 * positions are 0 to 4; any other position throws IndexOutOfBoundsException. Position 4 uses
 * SettingTabCreator as its creator.
 */
package com.sw.chatgpt.core.main.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.assistant.AssistantFragment
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.core.main.voice.VoiceChatFragment

/**
 * The main screen's pages by tab position (0 问答, 1 创作, 2 视频, 3 助理, 4 我的).
 */
class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { ChatFragment() },
        1 to { CreateFragment() },
        2 to { VoiceChatFragment() },
        3 to { AssistantFragment() },
        4 to SettingTabCreator,
    )

    override fun getItemCount() = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
