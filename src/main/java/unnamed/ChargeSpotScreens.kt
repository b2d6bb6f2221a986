/*
 * Compose UI for a charge-spot search screen and its parts: a banner image that sizes itself from
 * the loaded picture, a detail row for one spot, empty-state views for missing location permission
 * and for no results, and a shadowed container for the type tabs. showSearchScreen reads its
 * keyword, selected tab and paged spots from SpotSearchViewModel and passes them down to the
 * smaller composables. Pressing Done on the keyboard, picking a tab, or a change in the location
 * permission result each call spots.refresh(), so the pager reloads after the view model has been
 * updated. When the paged list is empty, showSearchScreen shows either the permission prompt or
 * the no-results view.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evdenia.app.R

/**
 * Shows a clickable banner from marketingBannerCard.imageUrl. Its width comes from the caller's
 * modifier, and its height is set by an aspect ratio that the image's own size replaces once the
 * load succeeds.
 */
@Composable
fun showLocationMap(
    modifier: Modifier,
    marketingBannerCard: MarketingBannerCard,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The URL is also the remember key for the request, so a new URL builds a new ImageRequest
    // with fresh listeners.
    val title = marketingBannerCard.imageUrl
    // Held in float state so that writing it from the success listener recomposes the aspectRatio
    // modifier. The literal is only the fallback ratio used before a successful load.
    val imageRatio = remember { mutableFloatStateOf(6.882353f) }
    // Once onError sets this to false, the AsyncImage leaves the composition, so the banner takes
    // no space in the layout.
    var visible by remember { mutableStateOf(true) }
    val request =
        remember(title) {
            ImageRequest.Builder(context)
                .data(title)
                // Hide the banner when loading fails, otherwise follow the image's proportions
                .listener(
                    onError = { _, _ -> visible = false },
                    onSuccess = { _, result ->
                        val image = result.drawable
                        if (image.intrinsicHeight > 0) {
                            // The height check avoids division by zero, and drawables without an
                            // intrinsic size report a non-positive height and keep the old ratio.
                            // Example: a 1200×300 image gives 4.0, so a 360dp-wide banner becomes
                            // 90dp tall.
                            imageRatio.floatValue = image.intrinsicWidth.toFloat() / image.intrinsicHeight
                        }
                    },
                ).build()
        }
    if (visible) {
        // aspectRatio is chained onto the caller's modifier, so the caller fixes the width and the
        // height follows as width divided by ratio.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier =
                modifier
                    .aspectRatio(imageRatio.floatValue)
                    .clickable { onClick() },
        )
    }
}

/**
 * Shows one search result: a cropped thumbnail, the name, opening hours with an open badge, a
 * return or rent count chosen by spotType, the distance, optional notice and warning banners, and
 * a bottom divider.
 */
@Composable
fun showSpotDetails(
    modifier: Modifier,
    spot: MapPositionInfo,
) {
    Column(modifier = modifier.background(Color.White).padding(top = 16.dp)) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = spot.imageUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(112.dp, 84.dp)
                        .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )

            Column {
                // A null name leaves out the title text, and the rows below move up.
                spot.name?.let { Text(text = it, color = Color(0xFF333333), fontSize = 16.sp) }

                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val operationHour = stringResource(R.string.operation_hour)
                    // isOpen24Hours set to true takes priority over businessHours. A null
                    // businessHours still shows the label followed by the full-width colon and an
                    // empty value.
                    val hours =
                        if (spot.isOpen24Hours == true) {
                            "$operationHour： ${stringResource(R.string.open_24_hours)}"
                        } else {
                            "$operationHour： ${spot.businessHours ?: ""}"
                        }
                    Text(
                        text = hours,
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF666666),
                        fontSize = 14.sp,
                    )

                    // The badge shows open if either flag is true, and a null flag counts as not
                    // open.
                    drawOpeningStatus(
                        isOpen = spot.isOpen == true || spot.isOpen24Hours == true,
                    )
                }

                Row(
                    modifier = Modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // spotType equal to 1 picks the return icon and returnCount, and any other
                    // value, null included, shows the rent icon and rentCount. The icon and the
                    // label below must use the same test.
                    Image(
                        painter =
                            painterResource(
                                id = if (spot.spotType == 1) R.mipmap.map_return_count_icon else R.mipmap.map_rent_count_icon,
                            ),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                    val returnLabel =
                        if (spot.spotType == 1) {
                            // The count is concatenated right after the resource text with no
                            // separator, so any spacing has to come from the string resource
                            // itself.
                            stringResource(R.string.for_return) + spot.returnCount
                        } else {
                            stringResource(R.string.for_rent) + spot.rentCount
                        }
                    Text(text = returnLabel, color = Color(0xFF666666), fontSize = 14.sp)

                    // The weighted spacer takes the free width and pushes the distance and the
                    // arrow to the end of the row.
                    Spacer(modifier = Modifier.weight(0.5f))

                    Text(
                        text = spot.distance?.let { it + "km" } ?: "",
                        color = Color(0xFF666666),
                        fontSize = 14.sp,
                    )
                    Image(
                        painter = painterResource(id = R.mipmap.icon_arrow_right_gary),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
        }

        // The banner column and its top padding appear only when at least one message exists, so
        // spots with neither add no extra gap.
        if (spot.notice != null || spot.warning != null) {
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                spot.notice?.let { countries ->
                    NoticeBanner.showNotice(
                        modifier = Modifier.fillMaxWidth(),
                        messages = countries,
                    )
                }
                spot.warning?.let { warningText ->
                    WarningBanner.showWarning(
                        modifier = Modifier.fillMaxWidth(),
                        messages = warningText,
                    )
                }
            }
        }

        // The 0.5dp divider is inset 16dp on both sides and closes each row when the rows are
        // stacked in the list.
        CommonUtils2.ColoredDivider(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .height(0.5.dp),
            color = Color(0xFFEAEAEA),
        )
    }
}

/**
 * Empty-state view shown when location access is not granted: an illustration, an explanation, a
 * message with the "always allow" wording highlighted, and a button that hands the tap to onClick.
 */
@Composable
fun showLocationPermissionPrompt(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val alwaysAllowText = stringResource(id = R.string.always_allow)
    // The long message is a format string with alwaysAllowText filled in, and that is what lets
    // the highlight below find the same text inside it.
    val message =
        stringResource(
            id = R.string.to_enhance_the_accuracy_of_our_services_and_to_provide_you_with_more_suitable_recommendations_please_set_it_to_access_to_your_geographical_information,
            alwaysAllowText,
        )

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = R.mipmap.cover_map_search_no_permission),
            contentDescription = null,
            modifier = Modifier.size(160.dp),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = stringResource(R.string.to_find_a_spot_to_return_please_allow_access_on_phone_s_location),
            modifier = Modifier.padding(top = 16.dp),
            color = Color(0xFF999999),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        // Keyed on both strings, so the styled text is rebuilt when a locale or configuration
        // change alters either one.
        val styledMessage =
            remember(message, alwaysAllowText) {
                // The style covers the first place where the substituted text occurs. Example: for
                // the message "Set it to Always allow" and the text "Always allow", indexOf gives
                // 10, so characters 10 to 22 become bold and blue.
                buildAnnotatedString {
                    append(message)
                    // Highlight the "always allow" wording inside the message
                    addStyle(
                        style =
                            SpanStyle(
                                color = Color(0xFF32C5FF),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        start = message.indexOf(alwaysAllowText),
                        end = message.indexOf(alwaysAllowText) + alwaysAllowText.length,
                    )
                }
            }
        Text(
            text = styledMessage,
            modifier = Modifier.padding(top = 12.dp),
            color = Color(0xFF999999),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        // The circular border is added through the modifier, while the label and its colour come
        // from the content lambda.
        BorderedButton(
            modifier =
                Modifier
                    .padding(top = 24.dp)
                    .widthIn(min = 154.dp)
                    .border(1.dp, Color(0xFF32C5FF), CircleShape),
            content = {
                Text(
                    text = stringResource(R.string.go_to_settings),
                    color = Color(0xFF32C5FF),
                    fontSize = 16.sp,
                )
            },
            onClick = onClick,
        )
    }
}

/**
 * Empty-state view for a search that returned nothing: an illustration above centred grey text.
 */
@Composable
fun showNoSearchResults(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.mipmap.cover_map_search_no_result),
            contentDescription = null,
            modifier = Modifier.size(160.dp),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = stringResource(R.string.no_results_found_please_try_changing_your_keywords_and_search_again),
            color = Color(0xFF999999),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Full search screen. Its default parameters read state and paged items from the view model, and a
 * caller such as a preview can pass its own state and spots instead.
 */
@Composable
fun showSearchScreen(
    viewModel: SpotSearchViewModel = viewModel(),
    state: SpotSearchState = viewModel.uiState.collectAsState().value,
    spots: LazyPagingItems<MapPositionInfo> = viewModel.spotPagingFlow.collectAsLazyPagingItems(),
) {
    // In inspection mode no permission state is created, so locationPermission is null and the
    // empty list always shows the no-results view.
    val isInspectionMode = LocalInspectionMode.current
    val activity = LocalActivity.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val refreshing = rememberSaveable { mutableStateOf(false) }
    val locationPermission = if (!isInspectionMode) rememberLocationPermissionState() else null
    // permissionGranted is the key of the effect below, so the list refreshes on first composition
    // and again each time the value changes, for example after the user answers the permission
    // request.
    val permissionGranted = locationPermission?.isGranted

    // Reload the list whenever the location permission result changes
    LaunchedEffect(permissionGranted) { spots.refresh() }

    StatusBarStyle(true)

    // The outer column centres its children, and each child is capped at 640dp wide, so on wide
    // screens the content stays as a centred strip.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(top = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top row with back button
        Row(
            modifier =
                Modifier
                    .widthIn(max = 640.dp)
                    .padding(horizontal = 16.dp)
                    .height(50.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The back button finishes the hosting activity. With no activity in scope, the safe
            // call makes the tap do nothing.
            Box(
                modifier =
                    Modifier
                        .size(50.dp)
                        .border(1.dp, Color(0xFFEAEAEA), CircleShape)
                        .clickable { activity?.finish() },
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.map_arrow_left_icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(24.dp),
                )
            }
            Row(
                modifier =
                    Modifier
                        .border(1.dp, Color(0xFFEAEAEA), CircleShape)
                        .height(50.dp)
                        .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.map_search_icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Fit,
                )
                // Typing only updates the keyword in the view model. The list reloads when Done is
                // pressed, which hides the keyboard first and then refreshes the paged items.
                SearchTextField(
                    value = state.keyword,
                    onValueChange = { viewModel.updateKeyword(it) },
                    placeholder = stringResource(R.string.find_your_nearest_chargespot),
                    textStyle = TextStyle(fontSize = 16.sp),
                    placeholderStyle = TextStyle(color = Color(0xFF999999), fontSize = 16.sp),
                    keyboardActions =
                        KeyboardActions(onDone = {
                            keyboardController?.hide()
                            spots.refresh()
                        }),
                )
            }
        }

        // radius receives the selected tab index from state, and content receives the tab handler.
        // The handler calls selectTab before refresh, so the reload starts after the view model
        // holds the new tab.
        showRoundedCard(
            modifier =
                Modifier
                    .widthIn(max = 640.dp)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .height(40.dp),
            radius = state.selectedTab,
            content = { index ->
                viewModel.selectTab(index)
                spots.refresh()
            },
        )

        // weight(1f) gives the list all the height left below the header and the tabs.
        SpotPagingList(
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .widthIn(max = 640.dp)
                    .weight(1f),
            items = spots,
            refreshing = refreshing.value,
            itemContent = { spot -> SpotSearchResultItem(spot, scope, activity) },
            emptyContent = {
                if (locationPermission != null && !locationPermission.isGranted) {
                    showLocationPermissionPrompt(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { locationPermission.launchRequest() },
                    )
                } else {
                    showNoSearchResults(Modifier.fillMaxWidth())
                }
            },
        )
    }
}

/**
 * Wraps SpotTypeTabs in a white pill with a soft drop shadow and passes radius and content
 * straight to it. With the 40dp height used by the caller, the 20dp corners of the shadow shape
 * match the fully rounded CircleShape background.
 */
@Composable
fun showRoundedCard(
    modifier: Modifier,
    radius: Int,
    content: (Int) -> Unit,
) {
    Box(
        modifier =
            modifier
                .dropShadow(RoundedCornerShape(20.dp), Shadow(radius = 4.dp, color = Color(0x26000000)))
                .background(Color.White, CircleShape),
    ) { SpotTypeTabs(radius, content) }
}
