package com.sydabex.app.feature.familygroup.presentation

import com.sydabex.app.feature.familygroup.data.MemberDto

// Cle de chaque ligne de membre dans la liste.
private object UserIdSelector : (MemberDto) -> String {
    /**
     * LazyColumn keys must be unique, so two members sharing a userId would throw.
     */
    override fun invoke(member: MemberDto): String = member.userId
}
