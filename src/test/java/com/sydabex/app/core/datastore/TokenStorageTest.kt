/*
 * Robolectric checks that TokenStorage keeps tokens across instances until clear is called, and
 * that the resource ids fixed for the build still resolve to working resources.
 */
package com.sydabex.app.core.datastore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sydabex.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenStorageTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun tokensOutliveTheInstanceUntilCleared() = runBlocking {
        // Saving through one instance and reading through fresh ones shows that the tokens live in
        // shared storage rather than in the instance.
        TokenStorage(context).saveTokens("access-1", "refresh-1")
        val again = TokenStorage(context)
        assertEquals("access-1", again.accessToken.first())
        assertEquals("refresh-1", again.currentRefreshToken())
        // clear removes both tokens. Each token is then checked on a new instance, so no cached
        // value can hide a leftover.
        again.clear()
        assertNull(TokenStorage(context).accessToken.first())
        assertNull(TokenStorage(context).currentRefreshToken())
    }

    @Test
    fun pinnedResourceIdsResolve() {
        // The ids of the checked-in R.java, which values/public.xml pins for aapt.
        assertEquals(0x7f0c0003, R.string.app_name)
        assertEquals("SydaBex", context.getString(R.string.app_name))
        assertEquals(0x7f070006, R.drawable.ic_launcher_background)
        assertEquals(0x7f070007, R.drawable.ic_launcher_foreground)
        assertEquals(0x7f070008, R.drawable.ic_launcher_monochrome)
        assertEquals(0x7f0b0000, R.mipmap.ic_launcher)
        assertEquals(0x7f0d0009, R.style.Theme_SydaBex)
        assertEquals(0x7f0f0000, R.xml.network_security_config)
        // Loading the drawable fails the test if the id resolves to a resource that cannot be
        // loaded.
        context.resources.getDrawable(R.drawable.ic_launcher_foreground, null)
        assertEquals("network-security-config", context.resources.getXml(R.xml.network_security_config).let { it.next(); it.next(); it.name })
    }
}
