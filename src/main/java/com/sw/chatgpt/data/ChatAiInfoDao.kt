/*
 * Reads and writes chat_ai_info rows. One conversation is the rows with a given type and wxId, in
 * id order; the other calls work on single rows by primary key or clear the whole table.
 */
package com.sw.chatgpt.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sw.chatgpt.data.bean.ChatAIInfoBean

@Dao
interface ChatAiInfoDao {
    @Query("SELECT * FROM chat_ai_info WHERE type = :type AND wxId = :wxId ORDER BY id")
    suspend fun getAllChatInfo(type: Int, wxId: String): MutableList<ChatAIInfoBean>

    @Insert
    suspend fun insert(bean: ChatAIInfoBean): Long

    @Update
    suspend fun update(bean: ChatAIInfoBean): Int

    @Delete
    suspend fun delete(bean: ChatAIInfoBean): Int

    @Query("DELETE FROM chat_ai_info")
    suspend fun deleteAll(): Int
}
