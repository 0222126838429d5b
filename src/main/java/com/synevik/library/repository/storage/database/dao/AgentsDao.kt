/*
 * Room DAO for DAgent, taking replace-on-conflict insert and delete from BaseDao.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.Dao

import com.synevik.library.repository.storage.database.models.chat.agents.DAgent

@Dao
internal interface AgentsDao : BaseDao<DAgent>
