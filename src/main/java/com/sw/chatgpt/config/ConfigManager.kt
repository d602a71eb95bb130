/*
 * Chooses the channel configuration for the running app. The app field holds the selected APP
 * value, and getInstance maps it to the matching Config subclass. Set app before the first
 * getInstance call, because otherwise the ChatGo default is used. Each call builds a new Config
 * object, so a caller that keeps a returned instance does not see a later change to app.
 */
package com.sw.chatgpt.config

import com.sw.chatgpt.config.channel.AIAssistantConfig
import com.sw.chatgpt.config.channel.AIBaiKeQuanJieConfig
import com.sw.chatgpt.config.channel.AIBaiKeXiaoNengShouConfig
import com.sw.chatgpt.config.channel.AIBotCreatingRobotsConfig
import com.sw.chatgpt.config.channel.AIChatMasterConfig
import com.sw.chatgpt.config.channel.AICreativeExpertConfig
import com.sw.chatgpt.config.channel.AICreativeHelperConfig
import com.sw.chatgpt.config.channel.AICreativeMasterConfig
import com.sw.chatgpt.config.channel.AIGOZhiNengDaFuJiQiRenConfig
import com.sw.chatgpt.config.channel.AIMAXZhiNengDaFuJiQiRenConfig
import com.sw.chatgpt.config.channel.AIPlusIntelligentAssistantConfig
import com.sw.chatgpt.config.channel.AIRenGongZhiNengZhuShouSuperConfig
import com.sw.chatgpt.config.channel.AIWritingAssistantConfig
import com.sw.chatgpt.config.channel.AIWritingGodConfig
import com.sw.chatgpt.config.channel.AIZhiNengBaiKeQuanJieConfig
import com.sw.chatgpt.config.channel.AskAIConfig
import com.sw.chatgpt.config.channel.ChatAICreativeAssistantConfig
import com.sw.chatgpt.config.channel.ChatAIZhiNengLiaoTianMasterConfig
import com.sw.chatgpt.config.channel.ChatBot251Config
import com.sw.chatgpt.config.channel.ChatBotConfig
import com.sw.chatgpt.config.channel.ChatEveZhiNengLiaoTianConfig
import com.sw.chatgpt.config.channel.ChatGo245Config
import com.sw.chatgpt.config.channel.ChatGoConfig
import com.sw.chatgpt.config.channel.ChatLandConfig
import com.sw.chatgpt.config.channel.ChatMossConfig
import com.sw.chatgpt.config.channel.ChatRenGongZhiNengZhuShouConfig
import com.sw.chatgpt.config.channel.ChatZhiNaoConfig
import com.sw.chatgpt.config.channel.MAIBaiKeXiaoNengShouConfig
import com.sw.chatgpt.config.channel.MAIGoConfig
import com.sw.chatgpt.config.channel.MChatBotConfig

object ConfigManager {

    @JvmField
    var app: APP = APP.ChatGo

    /**
     * 获取渠道配置
     */
    @JvmStatic
    fun getInstance(): Config {
        // The when has one branch for each of the thirty APP entries. For example, app = APP.AskAI
        // yields a new AskAIConfig. Because all current entries are matched, else returns the base
        // Config only for an APP entry that has no branch here.
        return when (ConfigManager.app) {
            APP.ChatGo -> ChatGoConfig()
            APP.ChatLand -> ChatLandConfig()
            APP.AIBaiKeXiaoNengShou -> AIBaiKeXiaoNengShouConfig()
            APP.AICreativeMaster -> AICreativeMasterConfig()
            APP.ChatBot -> ChatBotConfig()
            APP.MChatBot -> MChatBotConfig()
            APP.MAIBaiKeXiaoNengShou -> MAIBaiKeXiaoNengShouConfig()
            APP.MAIGo -> MAIGoConfig()
            APP.AIAssistant -> AIAssistantConfig()
            APP.AIPlusIntelligentAssistant -> AIPlusIntelligentAssistantConfig()
            APP.AIBaiKeQuanJie -> AIBaiKeQuanJieConfig()
            APP.AIGOZhiNengDaFuJiQiRen -> AIGOZhiNengDaFuJiQiRenConfig()
            APP.AIMAXZhiNengDaFuJiQiRen -> AIMAXZhiNengDaFuJiQiRenConfig()
            APP.AIZhiNengBaiKeQuanJie -> AIZhiNengBaiKeQuanJieConfig()
            APP.ChatEveZhiNengLiaoTian -> ChatEveZhiNengLiaoTianConfig()
            APP.AIBotCreatingRobots -> AIBotCreatingRobotsConfig()
            APP.ChatAICreativeAssistant -> ChatAICreativeAssistantConfig()
            APP.ChatAIZhiNengLiaoTianMaster -> ChatAIZhiNengLiaoTianMasterConfig()
            APP.ChatRenGongZhiNengZhuShou -> ChatRenGongZhiNengZhuShouConfig()
            APP.AIChatMaster -> AIChatMasterConfig()
            APP.ChatGo245 -> ChatGo245Config()
            APP.ChatBot251 -> ChatBot251Config()
            APP.AskAI -> AskAIConfig()
            APP.ChatZhiNao -> ChatZhiNaoConfig()
            APP.ChatMoss -> ChatMossConfig()
            APP.AIWritingGod -> AIWritingGodConfig()
            APP.AIWritingAssistant -> AIWritingAssistantConfig()
            APP.AICreativeExpert -> AICreativeExpertConfig()
            APP.AICreativeHelper -> AICreativeHelperConfig()
            // A new APP entry needs a line like this one; without it, that app gets the base
            // Config defaults and no error is raised.
            APP.AIRenGongZhiNengZhuShouSuper -> AIRenGongZhiNengZhuShouSuperConfig()
            else -> Config()
        }
    }
}
