/*
 * Renders an organization's contact details in two containers, an expandable bottom sheet and a
 * dismissable pop-up, and both draw the same scrollable body from PassTobDescView. The bottom
 * sheet keeps no expansion state of its own: the caller passes isExpanded and receives toggles
 * through onExpand, and the sheet animates its height between the collapsed header and a fixed
 * 460dp. The pop-up's visibility is also driven by the caller, through visible and onDismiss. The
 * body shows only the non-null fields of PassTobContact. It turns phone, email and URL into
 * tappable links that start dialer, mail and viewer activities.
 */
package com.minebex.chargespot.csp_component.pass

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R
import components.LinkText
import components.TitleBar
import modifier.ModifierDefaults
import text.ClickableLink
import ui.PopupContainer
import ui.coloredShadow
import widget.ResourceImage

@Composable
internal fun closeIconContent() {
    ResourceImage.show(e_2.n(ModifierDefaults.empty, 24), null, R.mipmap.icon_close_black, null)
}

@Composable
internal fun arrowUpIconContent() {
    ResourceImage.show(e_2.n(ModifierDefaults.empty, 24), null, R.mipmap.icon_arrow_gray_up, null)
}


/**
 * Collapsed, the sheet shows only the 64dp title bar plus the navigation-bar inset; expanded, it
 * grows to 460dp, so the body gets 460 − 64 = 396dp.
 */
@Composable
fun PassTobDescBottomView(
    modifier: Modifier,
    tobContact: PassTobContact,
    isExpanded: Boolean,
    onExpand: (Boolean) -> Unit
) {
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Collapsed height leaves room for the navigation bar inset below the header.
    val targetHeight by remember(isExpanded) {
        // For example, with a 48dp navigation bar the collapsed target is 112dp, while the
        // expanded 460dp ignores the inset.
        derivedStateOf { if (isExpanded) 460.dp else 64.dp + bottomPadding }
    }
    // Each change of target animates over 300ms, so the height passes through intermediate values
    // and the body is clipped while it grows or shrinks.
    val animatedHeight by animateDpAsState(targetValue = targetHeight, animationSpec = tween(300))

    Column(
        modifier = modifier
            .height(animatedHeight)
            .coloredShadow(Color(0x26000000), 24.dp, 4.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color.White)
    ) {
        // When collapsed, the header is as tall as the whole sheet, so a tap anywhere on the
        // visible strip, including the inset area, toggles the sheet; when expanded it shrinks
        // back to the 64dp title bar.
        val headerHeight by remember(isExpanded) {
            derivedStateOf { if (isExpanded) 64.dp else 64.dp + bottomPadding }
        }

        Box(
            modifier = Modifier
                .height(headerHeight)
                .clickable { onExpand(!isExpanded) }
        ) {
            TitleBar(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(64.dp),
                title = stringResource(R.string.pricing_overview),
                icon = { Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null) },
                onClick = { onExpand(!isExpanded) }
            )
        }

        // weight(1f) gives the body whatever height the header leaves; when collapsed, the header
        // fills the column and the body gets zero height.
        PassTobDescView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            tobContact = tobContact
        )
    }
}

/**
 * Pop-up variant with a fixed-height card; the close icon and PopupContainer's own dismiss both
 * route to onDismiss, and the caller hides it by clearing visible.
 */
@Composable
fun PassTobDescPopUpView(
    modifier: Modifier,
    tobContact: PassTobContact,
    visible: Boolean,
    onDismiss: () -> Unit
) {
    PopupContainer(
        modifier = modifier.fillMaxWidth(),
        visible = visible,
        onDismiss = { onDismiss() }
    ) {
        // The fixed 460dp height leaves 396dp for the scrolling body below the 64dp title bar.
        Column(
            modifier = modifier
                .height(460.dp)
                .coloredShadow(Color(0x26000000), 24.dp, 4.dp)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color.White)
        ) {
            TitleBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                title = stringResource(R.string.cancellation_inquiry),
                icon = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) },
                onClick = { onDismiss() }
            )

            PassTobDescView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                tobContact = tobContact
            )
        }
    }
}

/**
 * Lays out the non-null fields in a fixed order: description, name, address, phone, email, URL.
 * There is a 16dp gap at the top, 24dp before the name and 8dp before each later field; a null
 * field adds neither its text nor its spacer.
 */
@Composable
fun PassTobDescView(
    modifier: Modifier,
    tobContact: PassTobContact
) {
    val context = LocalContext.current

    // Vertical scrolling lets long content overflow the fixed sheet heights instead of being cut
    // off.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        Spacer(modifier = Modifier.height(16.dp))

        tobContact.desc?.let {
            Text(
                it,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF999999),
                fontSize = 14.sp
            )
        }

        tobContact.name?.let { name ->
            Spacer(modifier = Modifier.height(24.dp))
            // Keyed on the value, so the localized template is filled again only when the name
            // changes; format substitutes the raw value into the template.
            val annotatedText by remember(name) {
                derivedStateOf { context.getString(R.string.company_name_s).format(name) }
            }

            Text(
                annotatedText,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF999999),
                fontSize = 14.sp
            )
        }

        tobContact.address?.let { address ->
            Spacer(modifier = Modifier.height(8.dp))
            val annotatedText by remember(address) {
                derivedStateOf { context.getString(R.string.address_s).format(address) }
            }

            Text(
                annotatedText,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF999999),
                fontSize = 14.sp
            )
        }

        tobContact.mobile?.let { mobile ->
            Spacer(modifier = Modifier.height(8.dp))
            val annotatedText by remember(mobile) {
                derivedStateOf { context.getString(R.string.telephone_s).format(mobile) }
            }
            // The link list is remembered per number, so the tap lambda always captures the number
            // currently shown; the link carries that number, a blue color and an underline.
            val links = remember(mobile) {
                mutableStateListOf(
                    ClickableLink(mobile, Color(0xFF32C5FF), TextDecoration.Underline) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed and the user still confirms the call.
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:$mobile")
                        }
                        context.startActivity(intent)
                    }
                )
            }

            LinkText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = annotatedText,
                color = Color(0xFF999999),
                fontSize = 14.sp,
                links = links
            )
        }

        tobContact.email?.let { email ->
            Spacer(modifier = Modifier.height(8.dp))
            val annotatedText by remember(email) {
                derivedStateOf { context.getString(R.string.e_mail_s).format(email) }
            }
            val links = remember(email) {
                mutableStateListOf(
                    ClickableLink(email, Color(0xFF32C5FF), TextDecoration.Underline) {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                        // When no activity resolves the mailto intent, the tap does nothing
                        // instead of startActivity throwing ActivityNotFoundException.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    }
                )
            }

            LinkText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = annotatedText,
                color = Color(0xFF999999),
                fontSize = 14.sp,
                links = links
            )
        }

        tobContact.url?.let { url ->
            Spacer(modifier = Modifier.height(8.dp))
            val annotatedText by remember(url) {
                derivedStateOf { context.getString(R.string.url_s).format(url) }
            }
            val links = remember(url) {
                mutableStateListOf(
                    ClickableLink(url, Color(0xFF32C5FF), TextDecoration.Underline) {
                        // The raw url string becomes the data URI, so the scheme in the stored
                        // value decides which app handles the tap.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }
                        context.startActivity(intent)
                    }
                )
            }

            LinkText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = annotatedText,
                color = Color(0xFF999999),
                fontSize = 14.sp,
                links = links
            )
        }
    }
}
