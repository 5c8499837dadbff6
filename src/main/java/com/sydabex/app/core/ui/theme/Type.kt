package com.sydabex.app.core.ui.theme

import androidx.compose.material3.Typography

/**
 * The Material 3 default type scale; both themes share it.
 */
val sydaBexTypography = Typography()
