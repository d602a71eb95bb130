package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

/** How painting points are earned and spent. */
class ScoreExplainDialog : ChoiceDialog() {
    /**
     * No listener can be set, so the buttons only close it.
     */
    override fun getLayout(): Int = R.layout.dialog_score_explain
}
