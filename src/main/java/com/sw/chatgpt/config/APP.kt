package com.sw.chatgpt.config

/**
 * Each entry needs a matching branch in ConfigManager.getInstance to get its own channel settings.
 * Entries with the M prefix are the ones marked as mmkv builds.
 */
enum class APP {
    ChatGo,     //ChatGo 通用
    ChatLand,   //语伴AI
    AIBaiKeXiaoNengShou,    //AI百科小能手
    AICreativeMaster,     //AI创意大师
    ChatBot,     //AI创意大师
    MChatBot,     //ChatBot mmkv
    MAIBaiKeXiaoNengShou,     //AI百科小能手  mmkv
    MAIGo,     //ChatGO  mmkv
    AIAssistant,     //AI智能助手
    AIPlusIntelligentAssistant,     //AI+智能助手
    AIGOZhiNengDaFuJiQiRen,     //GO智能答复机器人
    AIMAXZhiNengDaFuJiQiRen,     //MAX智能答复机器人
    AIZhiNengBaiKeQuanJie,     //智能百科全解
    AIBaiKeQuanJie,     //AI百科全解
    ChatEveZhiNengLiaoTian,     //ChatEve智能聊天
    ChatAIZhiNengLiaoTianMaster,     //ChatAI智能聊天大师
    ChatRenGongZhiNengZhuShou,     //ChatAI人工智能助手
    ChatAICreativeAssistant,     //ChatAI创意助手
    AIBotCreatingRobots,     //AIbot创意机器人
    AIChatMaster,     //ChatAI智能聊天大师
    ChatGo245,     //ChatGo 通用
    ChatBot251,     //AI创意大师
    AskAI,          //AskAI
    ChatZhiNao,          //ChatAI智脑
    ChatMoss,          //ChatAI问问
    AIWritingGod,          //AI写作之神
    AIWritingAssistant,          //AI写作小助手
    AICreativeExpert,          //AI创意专家
    AICreativeHelper,          //AI创意小助手
    AIRenGongZhiNengZhuShouSuper,          //AI人工智能助手升级版
}
