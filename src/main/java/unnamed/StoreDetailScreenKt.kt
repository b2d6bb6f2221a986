/*
 * Renders a store's detail page in Compose and also builds PropertyBag instances from sets of
 * keys. StoreDetailScreen reads the store and country ids from the hosting activity's intent and
 * asks the view model to load the detail and refresh order status. It then draws everything from
 * the collected StoreDetailUiState: an image pager with dot indicators, the rentable and
 * returnable counts, introduction, promotion and benefit sections, contact rows, a pinned bottom
 * button row and a location map. fromKeys is independent of the screen; it gives each key an empty
 * single or repeating entry and assigns the shared DEFAULT_FALLBACK.
 */
@file:JvmName("StoreDetailScreenKt")

package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdenia.app.R

/**
 * A single shared instance exposed to Java as a static field; fromKeys assigns this same object to
 * every bag it builds, so those bags all share one fallback.
 */
@JvmField
val DEFAULT_FALLBACK = FallbackFunction(1)

/**
 * state defaults to the view model's uiState collected as Compose state, so each new emission
 * recomposes the screen; a caller that passes state explicitly still triggers the view model's
 * load calls below.
 */
@Composable
fun StoreDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: StoreDetailViewModel = viewModel(),
    state: StoreDetailUiState = viewModel.uiState.collectAsState().value,
) {
    // LocalActivity can be null, for example when hosted outside an activity; id and countryId
    // then stay null and are passed on as null.
    val activity = LocalActivity.current
    val shouldEnableEdgeToEdge = LocalShouldEnableEdgeToEdge.current

    // remember has no keys, so the extras are read once when the screen enters composition, and a
    // later change to the intent is not picked up.
    val id = remember { activity?.intent?.getStringExtra("id") }
    val countryId = remember { activity?.intent?.getStringExtra("countryId") }

    // The page-count lambda is read again as state changes, so the pager has 0 pages while detail
    // is null and grows to the image count once detail loads.
    val pagerState = rememberPagerState(pageCount = { state.detail?.images?.size ?: 0 })

    // LaunchedEffect(Unit) runs once on entering composition and is not restarted on
    // recomposition; the two effects are separate coroutines, and refreshOrderStatus does not wait
    // for loadStoreDetail to finish.
    LaunchedEffect(Unit) {
        viewModel.loadStoreDetail(id, countryId)
    }
    LaunchedEffect(Unit) {
        viewModel.refreshOrderStatus()
    }

    StatusBarStyle(true)

    // Until detail loads, info is null and every info?. read below yields null, so the optional
    // sections stay hidden and the counts show only their labels.
    val detail = state.detail
    val hasActiveOrder = state.hasActiveOrder
    val info = detail?.store

    Column(
        modifier = modifier.fillMaxSize().background(Color(0xFFFFFFFF)).statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleBar(Modifier.fillMaxWidth().height(44.dp), info?.name)
        // weight(1f) gives the scrolling column all the height left between the title bar and the
        // bottom button row, which keeps the buttons pinned; widthIn caps the content at 640dp on
        // wide screens.
        Column(
            modifier = Modifier
                .widthIn(max = 640.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Image carousel with the store name and a page indicator on top of it
            Box(Modifier.fillMaxWidth().heightIn(max = 280.dp)) {
                // Each page receives the whole state plus its page index, and StoreImagePage
                // resolves the image from both.
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                    StoreImagePage(state, page)
                }
                // Declared after the pager inside the same Box, so the cover image is drawn on top
                // of the photos, anchored to the bottom edge.
                ResourceImage(
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    resId = R.mipmap.map_poi_detail_cover,
                    contentScale = ContentScale.Crop,
                )
                // Declared last in the Box, so the name and the dots sit above both the photos and
                // the cover image.
                Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(bottom = 16.dp)) {
                    val name = info?.name
                    if (name != null) {
                        Text(
                            text = name,
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            color = Color(0xFFFFFFFF),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    val images = detail?.images
                    if (images != null) {
                        Box(Modifier.fillMaxWidth()) {
                            Row(
                                modifier = Modifier.align(Alignment.Center),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // One dot per image, blue when its index equals
                                // pagerState.currentPage. For example, with 3 images on page 1,
                                // the dots read grey, blue, grey.
                                images.forEachIndexed { index, _ ->
                                    Box(
                                        Modifier
                                            .size(8.dp)
                                            .background(
                                                if (pagerState.currentPage == index) Color(0xFF52BFFF) else Color(0xFFB9B9B9),
                                                CircleShape,
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // 0x1A in the alpha byte is 26/255, about 10% opacity, giving a faint tint behind the
            // notice.
            Box(Modifier.fillMaxWidth().background(Color(0x1A32C5FF))) {
                Text(
                    text = stringResource(R.string.the_displayed_images_may_not_reflect_the_latest_information),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                    color = Color(0xFF666666),
                    fontSize = 11.sp,
                )
            }
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp)
                    .align(Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ResourceImage(modifier = Modifier.size(16.dp), resId = R.mipmap.map_rent_count_icon)
                // The count is appended to the label by string concatenation. With no info, "" is
                // appended and only the label shows.
                Text(
                    text = stringResource(R.string.for_rent) + (info?.rentableCount ?: ""),
                    modifier = Modifier.padding(start = 6.dp),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                ResourceImage(
                    modifier = Modifier.padding(start = 20.dp).size(16.dp),
                    resId = R.mipmap.map_return_count_icon,
                )
                Text(
                    text = stringResource(R.string.for_return) + (info?.returnableCount ?: ""),
                    modifier = Modifier.padding(start = 6.dp),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            HorizontalLine(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).height(1.dp),
                color = Color(0xFFEAEAEA),
            )
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 20.dp).align(Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // HorizontalLine is sized here to 4×20dp with a rounded vertical gradient, so it
                // serves as an upright accent bar beside the section title.
                HorizontalLine(
                    modifier = Modifier
                        .size(4.dp, 20.dp)
                        .background(
                            brush = Brush.verticalGradient(listOf(Color(0xFF75E2F0), Color(0xFF32C5FF))),
                            shape = RoundedCornerShape(2.dp),
                        )
                )
                Text(
                    text = stringResource(R.string.store_introduction),
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp).contentInput { },
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val introduction = info?.introduction
                if (introduction != null) {
                    IntroductionText(Modifier.fillMaxWidth(), introduction)
                }
                val facilities = info?.facilities
                if (facilities != null) {
                    // Each facility is converted with toInt before being passed to FacilityItem,
                    // and the items keep the list order.
                    for (facility in facilities) {
                        FacilityItem(Modifier.fillMaxWidth(), facility.toInt())
                    }
                }
                val promotion = detail?.promotion
                if (promotion != null) {
                    // The callback passes along the edge-to-edge flag read at the top of the
                    // screen, the promotion and the intent id.
                    PromotionSection(
                        Modifier.fillMaxWidth().onSectionShown {
                            onPromotionShown(shouldEnableEdgeToEdge, promotion, id)
                        },
                        promotion,
                    )
                }
                val benefit = detail?.benefit
                if (benefit != null) {
                    // The click handler receives the whole state captured in this composition, not
                    // only the benefit.
                    BenefitSection(Modifier.fillMaxWidth(), benefit) { onBenefitClick(state) }
                }
            }
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    ResourceImage(modifier = Modifier.size(20.dp), resId = R.mipmap.map_detail_opening_time)
                    val openingHours = info?.openingHours
                    // Without structured openingHours, the text falls back to the 24-hour string,
                    // then to businessHours, then to "". The label is true if either flag is true.
                    // For example, isOpen24Hours true and isOpen false shows the 24-hour text with
                    // the label set to true.
                    if (openingHours == null) {
                        val hoursText = if (info?.isOpen24Hours == true) {
                            stringResource(R.string.open_24_hours)
                        } else {
                            info?.businessHours ?: ""
                        }
                        Text(
                            text = hoursText,
                            modifier = Modifier.padding(start = 12.dp),
                            color = Color(0xFF666666),
                            fontSize = 14.sp,
                        )
                        OpenStatusLabel(
                            Modifier.padding(start = 12.dp),
                            info?.isOpen == true || info?.isOpen24Hours == true,
                        )
                    } else {
                        OpeningHoursText(Modifier.padding(start = 12.dp), openingHours, Color(0xFF666666))
                    }
                }
                val address = info?.address
                // isNullOrEmpty hides the row for both a null and an empty address; the same check
                // guards the phone, website and tag rows below.
                if (!address.isNullOrEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ResourceImage(modifier = Modifier.size(20.dp), resId = R.mipmap.map_detail_address_icon)
                        Text(
                            text = address,
                            modifier = Modifier.padding(start = 12.dp),
                            color = Color(0xFF666666),
                            fontSize = 14.sp,
                        )
                    }
                }
                // Only an explicit true shows the price row, so a null info or a null flag hides
                // it. The click passes the intent ids, not values from state.
                if (info?.hasPriceTable == true) {
                    Row(
                        modifier = Modifier.clickable { onPriceTableClick(id, countryId) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ResourceImage(modifier = Modifier.size(20.dp), resId = R.mipmap.map_detail_price_icon)
                        Text(
                            text = stringResource(R.string.price_table),
                            modifier = Modifier.padding(start = 12.dp),
                            color = Color(0xFF666666),
                            fontSize = 14.sp,
                        )
                        // A weighted Spacer makes the Row take the full available width and pushes
                        // the details text and arrow to the far end.
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = stringResource(R.string.price_table_details),
                            color = Color(0xFF32C5FF),
                            fontSize = 14.sp,
                        )
                        ResourceImage(
                            modifier = Modifier.padding(start = 8.dp).size(20.dp),
                            resId = R.mipmap.map_blue_right_arrow,
                        )
                    }
                }
                val phone = info?.phone
                if (!phone.isNullOrEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ResourceImage(modifier = Modifier.size(20.dp), resId = R.mipmap.map_detail_phone_icon)
                        Text(
                            text = phone,
                            modifier = Modifier.padding(start = 12.dp),
                            color = Color(0xFF666666),
                            fontSize = 14.sp,
                        )
                    }
                }
                val website = info?.website
                if (!website.isNullOrEmpty()) {
                    // The website row is clickable, and the handler receives the whole current
                    // state rather than the website string shown.
                    Row(
                        modifier = Modifier.clickable { onWebsiteClick(state) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ResourceImage(modifier = Modifier.size(20.dp), resId = R.mipmap.map_detail_site_icon)
                        Text(
                            text = website,
                            modifier = Modifier.padding(start = 12.dp),
                            color = Color(0xFF666666),
                            fontSize = 14.sp,
                        )
                    }
                }
                val tag = info?.tag
                if (!tag.isNullOrEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ResourceImage(modifier = Modifier.size(20.dp), resId = R.mipmap.map_detail_tag_icon)
                        Text(
                            text = tag,
                            modifier = Modifier.padding(start = 12.dp),
                            color = Color(0xFF666666),
                            fontSize = 14.sp,
                        )
                    }
                }
            }
        }
        // This Row is outside the scrolling column, so it stays visible. navigationBarsPadding
        // keeps it clear of the system navigation bar.
        Row(
            modifier = Modifier
                .navigationBarsPadding()
                .widthIn(max = 640.dp)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The ongoing-order button appears only while hasActiveOrder is true, taking weight
            // 0.5f of the row beside the main button.
            if (hasActiveOrder) {
                OutlinedActionButton(
                    Modifier.fillMaxWidth().height(50.dp).weight(0.5f).animateButtonSize(),
                    { OngoingOrderButtonContent() },
                    onClick = { onOngoingOrderClick() },
                )
            }
            // While an order is active the main button shrinks and is disabled
            val buttonModifier = if (!hasActiveOrder) {
                Modifier.fillMaxWidth().height(50.dp)
            } else {
                Modifier.width(84.dp).height(50.dp)
            }
            // The second argument is the negation of hasActiveOrder, and a click is always
            // delegated to the view model.
            MainActionButton(buttonModifier, !hasActiveOrder, true) { viewModel.onMainButtonClick() }
        }
    }

    // Keyed on info, so the coordinate is rebuilt only when the store object changes. A missing
    // latitude or longitude becomes 0.0, so a store with no position yields (0.0, 0.0).
    val coordinate = remember(info) {
        Coordinate(
            detail?.store?.latitude?.toDouble() ?: 0.0,
            detail?.store?.longitude?.toDouble() ?: 0.0,
        )
    }
    // Composed after the main Column on every pass. Whether it shows comes from
    // state.isMapVisible, and closing is routed to viewModel.closeMap so the flag lives in the
    // view model.
    StoreLocationMap(
        modifier = Modifier.fillMaxSize(),
        visible = state.isMapVisible,
        storeId = id,
        location = coordinate,
        address = info?.address,
        onClose = { viewModel.closeMap() },
    )
}

/**
 * Builds a new bag and, for each key, stores an empty value in the map that matches
 * key.isRepeating. An empty set returns a bag whose only change is the fallback.
 */
fun fromKeys(keys: Set<PropertyKey>): PropertyBag {
    val flag = PropertyBag()
    flag.fallback = DEFAULT_FALLBACK
    for (key in keys) {
        // Each key is checked before its isRepeating flag is read.
        ArgumentChecks.checkNotNull(key, "key")
        if (key.isRepeating) {
            require(key.isRepeating) { "key must be repeating" }
            // Removing the key from the opposite map first means a key from this set never ends up
            // in both maps.
            flag.singleValues.remove(key)
            flag.repeatingValues.put(key, PropertyBag.EMPTY_REPEATING)
        } else {
            // The same rule holds for single keys: any repeating entry is dropped before the
            // EMPTY_SINGLE entry is added.
            flag.repeatingValues.remove(key)
            flag.singleValues.put(key, PropertyBag.EMPTY_SINGLE)
        }
    }
    return flag
}
