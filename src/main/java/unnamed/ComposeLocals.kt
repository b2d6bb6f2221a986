/*
 * Gathers Compose values and small forwarding functions into Kotlin objects, so Java code reaches
 * them as static fields and methods through @JvmField and @JvmStatic. They cover string lookups,
 * shapes, composition locals, alignments, arrangements, font weights, text sizes, colours,
 * layout-node setters and measure policies. Many members under different names hold or return the
 * same value, and each object initialises its fields once, when it is first used. The string
 * lookups, the view-model owner and the empty box run through composer.call with the caller's
 * Composer; the rest are plain values or functions that only forward. StringResources and Dispatch
 * delegate to each other: plain lookups end in StringResources, formatted ones in Dispatch.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

// Resources, composition locals, shapes and layout policies under the names the compiled callers use.

object StringResources {
    /** The screen's content kept below the status bar (statusBarsPadding). */
    @JvmStatic fun padded(modifier: Modifier): Modifier = modifier.statusBarsPadding()
    /**
     * Looks the string up through composer.call on the caller's Composer. The string and get
     * methods below forward here, so all three give the same text for the same id.
     */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = composer.call { stringResource(id) }
    @JvmStatic fun string(id: Int, composer: Composer): String = stringResource(id, composer)
    @JvmStatic fun get(id: Int, composer: Composer): String = stringResource(id, composer)
    /**
     * Formatted lookups are handled in Dispatch, while Dispatch's plain lookups come back to
     * stringResource here. The two objects therefore call each other without forming a loop.
     */
    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any>, composer: Composer): String = Dispatch.formattedStringResource(id, args, composer)
    /**
     * rectangleShape, defaultShape, RECTANGLE and surface all hold the same RectangleShape
     * instance.
     */
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val surface: Shape = RectangleShape
    /** The app root's status-bar padding (Modifier.statusBarsPadding()). */
    @JvmStatic fun applyInsets(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

/** Rounded-corner shapes by corner radius in dp. */
object BorderStrokeFactory {
    /**
     * Takes the radius as dp and applies it to all four corners, so rounded(8f) gives an 8 dp
     * radius everywhere. The one-Float roundedCorners, roundedCorner, roundedShape, of and create
     * all forward here.
     */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorners(radius: Float): Shape = rounded(radius)
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
    /** A fully rounded (pill) shape. */
    @JvmField val pillShape: Shape = androidx.compose.foundation.shape.RoundedCornerShape(50)
    @JvmStatic fun roundedCorner(radius: Float): Shape = rounded(radius)
    @JvmStatic fun roundedShape(radius: Float): Shape = rounded(radius)
    @JvmStatic fun of(radius: Float): Shape = rounded(radius)
    @JvmStatic fun create(radius: Float): Shape = rounded(radius)
    /**
     * The five-argument rounded only forwards to cornerShape; Kotlin tells the two rounded
     * functions apart by argument count.
     */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
        cornerShape(topStart, topEnd, bottomEnd, bottomStart, mask)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); mask bits 0-3 leave that corner square. */
    @JvmStatic fun cornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
        RoundedCornerShape(corner(mask, 0, topStart), corner(mask, 1, topEnd), corner(mask, 2, bottomEnd), corner(mask, 3, bottomStart))

    /**
     * The bit index selects the corner. For example, mask 5 (bits 0 and 2) with every radius 8f
     * gives topStart 0 dp, topEnd 8 dp, bottomEnd 0 dp and bottomStart 8 dp. Only indices 0 to 3
     * are passed, so higher mask bits have no effect.
     */
    private fun corner(mask: Int, index: Int, radius: Float) = if (mask and (1 shl index) != 0) 0.dp else radius.dp

    /** background()'s default shape. */
    @JvmField val DEFAULT: Shape = RectangleShape
    /**
     * CircleShape rounds each corner by half the shorter side, the same geometry as pillShape.
     * PILL holds pillShape itself, while circle holds a separate instance.
     */
    @JvmField val circle: Shape = androidx.compose.foundation.shape.CircleShape
    @JvmField val PILL: Shape = pillShape
    /**
     * Rounds each corner by its own dp radius. The five-argument roundedCorners that follows gives
     * the same shape when mask is 0, and the same result as cornerShape for any mask.
     */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); mask bits 0 to 3 leave a corner square. */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp, if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp, if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}

/** The activity that hosts the composition (activity-compose's LocalActivity). */
object ActivityLocal {
    /**
     * All four fields hold the LocalActivity object itself. Reading its current value gives an
     * Activity whose type allows null.
     */
    @JvmField val local: ProvidableCompositionLocal<Activity?> = LocalActivity
    @JvmField val LOCAL: ProvidableCompositionLocal<Activity?> = LocalActivity
    @JvmField val current: ProvidableCompositionLocal<Activity?> = LocalActivity
    @JvmField val activity: ProvidableCompositionLocal<Activity?> = LocalActivity
}

/** The ViewModelStoreOwner of the composition (LocalViewModelStoreOwner.current). */
object LocalViewModelOwner {
    /**
     * Reads LocalViewModelStoreOwner.current through composer.call; the result may be null, as the
     * return type declares.
     */
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}

/**
 * Emits an empty Box through composer.call and forwards measure-policy requests to ColumnPolicies
 * and BackgroundBox.
 */
object BoxKt2 {
    /** An empty Box(modifier). */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { androidx.compose.foundation.layout.Box(modifier) }
    /**
     * columnPolicy, columnMeasurePolicy and rememberColumnPolicy all reach ColumnPolicies.of with
     * the same four arguments, changed flags included.
     */
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.of(arrangement, alignment, composer, changed)
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rememberColumnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        columnPolicy(arrangement, alignment, composer, changed)
    /**
     * Passes the alignment and the propagateMinConstraints choice straight to
     * BackgroundBox.remembered, along with the composer and the changed flags.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        BackgroundBox.remembered(alignment, propagateMinConstraints, composer, changed)
}

/**
 * Holds fixed alignments and the never-equal snapshot policy, many of them more than once. For
 * example, centerStart and CenterStart are the same value, as are topStart, boxAlign and
 * boxAlignment.
 */
object DefaultValues2 {
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val top: Alignment.Vertical = Alignment.Top
    /**
     * This policy treats no two values as equal. Setting a state built with it therefore
     * recomposes its readers even when the new value equals the old one; statePolicy below behaves
     * the same way.
     */
    @JvmField val neverEqualPolicy: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterStart: Alignment = Alignment.CenterStart
    /** A Column's default horizontal alignment. */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    /** A Row's default vertical alignment. */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val boxAlign: Alignment = Alignment.TopStart
    /**
     * columnAlign is CenterHorizontally, not the Start value that columnAlignment holds, so the
     * two fields cannot stand in for each other.
     */
    @JvmField val columnAlign: Alignment.Horizontal = Alignment.CenterHorizontally
    /** Where a pull-to-refresh box puts its indicator. */
    @JvmField val alignment: Alignment = Alignment.TopCenter
    /** A Box's default content alignment. */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    /** The unpaid bills cover's coin, in the cover's top end corner. */
    @JvmField val imageAlignment: Alignment = Alignment.TopEnd
    /** ConstraintLayout's content tracker: every write counts as a change. */
    @JvmField val statePolicy: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
    /**
     * contentAlignment centres content, unlike boxAlignment, which keeps TopStart.
     */
    @JvmField val contentAlignment: Alignment = Alignment.Center
    /** Where a bottom sheet sits in its box. */
    @JvmField val sheetAlignment: Alignment = Alignment.BottomCenter
    /** The R8 letters of Alignment's companion (as q39): f Center, l CenterVertically. */
    @JvmField val f: Alignment = Alignment.Center
    /**
     * f and l hold the same values as center and centerVertically.
     */
    @JvmField val l: Alignment.Vertical = Alignment.CenterVertically
}

/**
 * Both materialize names forward to Alignment2.materialize with the composer first. The fields are
 * Arrangement.Top or Arrangement.Start under several spellings.
 */
object LayoutSupport {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val ARRANGE_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val COLUMN_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val StartArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ARRANGE_START: Arrangement.Horizontal = Arrangement.Start
}

/**
 * SPACE_EVENLY and CENTER are HorizontalOrVertical, so each fits both a Row's horizontal and a
 * Column's vertical arrangement parameter.
 */
object Arrangements {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    @JvmField val COLUMN_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val ROW_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val SPACE_EVENLY: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** The layout node's setters under another set of the callers' names. */
object UiNodeSetters {
    /**
     * Each ComposeSlots setter appears twice, once in upper case and once in camel case. Both
     * fields hold the same reference, read when UiNodeSetters is first used.
     */
    @JvmField val SET_MEASURE_POLICY = ComposeSlots.setMeasurePolicy
    @JvmField val SET_LOCALS = ComposeSlots.setLocals
    @JvmField val SET_KEY_HASH = ComposeSlots.setKeyHash
    @JvmField val SET_MODIFIER = ComposeSlots.setModifier
    @JvmField val setMeasurePolicy = ComposeSlots.setMeasurePolicy
    @JvmField val setLocalMap = ComposeSlots.setLocals
    @JvmField val setKeyHash = ComposeSlots.setKeyHash
    @JvmField val setModifier = ComposeSlots.setModifier
}

/** Font sizes in sp, packed. */
object TextSizes {
    /**
     * Forwards to TextUnits.sp, so TextSizes.sp and Units.sp return the same packed long for the
     * same value.
     */
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
}

object Units {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
}

/** Compose colours as packed longs, from ARGB. */
object Palette {
    /**
     * Palette, ColorValues and the colour methods of Graphics all forward to Color2, so colour
     * packing is decided there.
     */
    @JvmStatic fun fromArgb(argb: Long): Long = Color2.fromLong(argb)
    /**
     * fromInt takes the ARGB value as an Int rather than a Long and goes to Color2.fromInt.
     */
    @JvmStatic fun fromInt(argb: Int): Long = Color2.fromInt(argb)
}

object ColorValues {
    @JvmStatic fun fromArgb(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun fromInt(argb: Int): Long = Color2.fromInt(argb)
}

object Graphics {
    @JvmStatic fun color(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun argb(argb: Long): Long = Color2.fromLong(argb)
    /**
     * Passes every argument on to CoroutineLauncher.image unchanged, the changed flags and mask
     * included.
     */
    @JvmStatic fun image(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: Composer, changed: Int, mask: Int,
    ) = CoroutineLauncher.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)
}

/** The standard font weights under the callers' names. */
object FontWeights {
    /**
     * bold, BOLD, titleWeight and strong all hold FontWeight.Bold, while normal and detailWeight
     * hold FontWeight.Normal.
     */
    @JvmField val bold: FontWeight = FontWeight.Bold
    /** The payment method card's name and its detail line. */
    @JvmField val titleWeight: FontWeight = FontWeight.Bold
    @JvmField val detailWeight: FontWeight = FontWeight.Normal
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val normal: FontWeight = FontWeight.Normal
    /** The membership top bar's title. */
    @JvmField val strong: FontWeight = FontWeight.Bold

    // The weights under their R8 letters (see zp3).
    @JvmField val weightC: FontWeight = zp3.c
    /**
     * The zp3 weights are read once, when FontWeights is first used.
     */
    @JvmField val weightE: FontWeight = zp3.e
    @JvmField val weightF: FontWeight = zp3.f
    @JvmField val weightH: FontWeight = zp3.h
    @JvmField val weightK: FontWeight = zp3.k
}

/** String resources and the default (rectangle) shape under another of the callers' names. */
object Dispatch {
    /** The screen's content kept below the status bar (statusBarsPadding). */
    @JvmStatic fun decorate(modifier: Modifier): Modifier = modifier.statusBarsPadding()
    /** The return dialog host's content: the whole window inside the system bars. */
    @JvmStatic fun wrap(modifier: Modifier): Modifier = modifier.fillMaxSize().systemBarsPadding()
    /** v: navigationBarsPadding() (the class of stringResource and RectangleShape also holds the insets paddings; see UiResources). */
    @JvmStatic fun v(modifier: Modifier): Modifier = UiResources.navigationPadding(modifier)
    /**
     * The four plain lookup names here all end in StringResources.stringResource.
     */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
    @JvmStatic fun string(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
    @JvmStatic fun getString(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
    @JvmStatic fun loadString(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)

    /** stringResource(id, *args). */
    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any>, composer: Composer): String =
        composer.call { androidx.compose.ui.res.stringResource(id, *args) }

    /**
     * Eight fields hold the one RectangleShape instance. Inside Dispatch an unqualified
     * RectangleShape would refer to the field of that name, so each initialiser spells out the
     * full package.
     */
    @JvmField val defaultShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val rectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val SHAPE: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val shape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val j: Shape = androidx.compose.ui.graphics.RectangleShape
}
