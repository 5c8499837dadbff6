package com.sydabex.app.feature.education.presentation

import com.sydabex.app.feature.education.data.HomeworkItemDto

/** Lazy list key for a [HomeworkItemDto]. */
private object HomeworkItemIdSelector : (HomeworkItemDto) -> String {
    /**
     * Ids must be unique; the lazy list throws on duplicate keys.
     */
    override fun invoke(item: HomeworkItemDto): String = item.id
}
