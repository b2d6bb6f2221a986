/*
 * Draws a survey card where the user votes yes or no, and provides copy-on-write helpers for an
 * `Any?` buffer that packs key/value pairs into adjacent slots alongside single-slot node entries.
 * The card keeps no state of its own: it paints whichever answer `selected` names and reports taps
 * through `onSelect`, so the caller must pass the new value back for the highlight to move. Every
 * array helper allocates or copies a new array and leaves `buffer` unmodified, so each call's
 * result has to replace the caller's reference.
 */
package unnamed

import com.evdenia.app.R

import java.util.Arrays

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * `selected` is tri-state: null leaves both buttons white, true fills the yes button with the pink
 * gradient, and false fills the no button with the blue gradient.
 */
@Composable
fun showSurveyVote(
    modifier: Modifier ,
    gradient: ColorGradient,
    icon: Int,
    title: String,
    yesText: String,
    noText: String,
    selected: Boolean?,
    onSelect: (Boolean) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow(RoundedCornerShape(12.dp), Shadow(radius = 4.dp, color = Color(0x26000000)))
            .background(gradient.toBrush(), RoundedCornerShape(12.dp))
    ) {
        // The 78dp-wide icon sits 12dp in from the card's right edge, so it spans 12dp to 90dp
        // from that edge.
        ResourceImage(
            modifier = Modifier
                .size(78.dp, 80.dp)
                .offset((-12).dp, (-16).dp)
                .align(Alignment.TopEnd),
            resId = icon
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // The title ends 16dp of column padding plus 102dp of end padding, 118dp from the
            // card's right edge, which leaves 28dp between the text and the icon that ends 90dp
            // in; minLines 2 reserves two lines of height even for a one-line title.
            Text(
                title,
                modifier = Modifier.padding(end = 102.dp),
                color = Color(0xFF000000),
                fontSize = 16.sp,
                fontWeight = Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                minLines = 2
            )
            // The two buttons are 140dp each, plus the 16dp start padding of the second, so the
            // row needs 296dp of width.
            Row(modifier = Modifier.padding(top = 8.dp)){

                // CircleShape on a 140x40 box rounds each corner by half the height, 20dp, so the
                // fills match the 20dp rounded border.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .size(140.dp, 40.dp)
                        .border(1.dp, Color(0xFFEAEAEA), RoundedCornerShape(20.dp))
                        .clickable { onSelect(true) }
                        .then(
                            if (selected == true) {
                                Modifier
                                    .background(
                                        Brush.horizontalGradient(listOf(Color(0xFFFF66A9), Color(0xFFF53689))),
                                        CircleShape
                                    )
                                    .border(1.dp, Color(0xFFFFFFFF), CircleShape)
                            } else {
                                Modifier.background(Color(0xFFFFFFFF), CircleShape)
                            }
                        )
                ) {
                    // The fixed pieces take 8+30+8+8 = 54dp, which leaves 86dp of the 140dp button
                    // for `yesText` before it runs out of room.
                    Spacer(modifier = Modifier.width(8.dp))
                    ResourceImage(modifier = Modifier.size(30.dp), resId = R.mipmap.icon_survey_approve)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        yesText,
                        color = Color(0xFF000000), fontSize = 14.sp, fontWeight = Bold, lineHeight = 20.sp)
                    Spacer(modifier = Modifier.width(8.dp))
                }

                // The padding comes before `size` and `clickable` comes last, so the 16dp gap is
                // not part of the tap area; only the 140x40 button responds.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(140.dp, 40.dp)
                        .border(1.dp, Color(0xFFEAEAEA), RoundedCornerShape(20.dp))
                        .then(
                            if (selected == false) {
                                Modifier
                                    .background(
                                        Brush.horizontalGradient(listOf(Color(0xFF32C5FF), Color(0xFF75E3F0))),
                                        CircleShape
                                    )
                                    .border(1.dp, Color(0xFFFFFFFF), CircleShape)
                            } else {
                                Modifier.background(Color(0xFFFFFFFF), CircleShape)
                            }
                        )
                        .clickable { onSelect(false) })


                {
                    Spacer(modifier = Modifier.width(8.dp))
                    ResourceImage(modifier = Modifier.size(30.dp), resId = R.mipmap.icon_survey_oppose)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        noText,
                        color = Color(0xFF000000), fontSize = 14.sp, fontWeight = Bold, lineHeight = 20.sp)
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }

}

// Returns a copy of [buffer] with [key] and [value] inserted at [keyIndex].
fun insertEntryAt(buffer: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    // With keyIndex 2, the buffer [a,b,c,d] becomes [a,b,key,value,c,d]; keyIndex may range from 0
    // to buffer.size.
    val newData: Array<Any?> = arrayOfNulls(buffer.size + 2)
    buffer.copyInto(newData, 0, 0, keyIndex)
    // The tail shifts up by two to open the pair's slots.
    buffer.copyInto(newData, keyIndex + 2, keyIndex, buffer.size)
    newData[keyIndex] = key
    newData[keyIndex + 1] = value
    return newData
}

// Returns a copy of [buffer] without the key/value pair at [keyIndex].
fun removeEntryAt(keyIndex: Int, buffer: Array<Any?>): Array<Any?> {
    // With keyIndex 2, the buffer [a,b,k,v,c,d] becomes [a,b,c,d]; keyIndex + 2 must not exceed
    // buffer.size.
    val newData: Array<Any?> = arrayOfNulls(buffer.size - 2)
    buffer.copyInto(newData, 0, 0, keyIndex)
    buffer.copyInto(newData, keyIndex, keyIndex + 2, buffer.size)
    return newData
}

// Returns a copy of [buffer] without the single element at [nodeIndex].
fun removeNodeAt(nodeIndex: Int, buffer: Array<Any?>): Array<Any?> {
    // The new array is one slot shorter; nodeIndex must lie within 0 until buffer.size.
    val newData: Array<Any?> = arrayOfNulls(buffer.size - 1)
    buffer.copyInto(newData, 0, 0, nodeIndex)
    buffer.copyInto(newData, nodeIndex, nodeIndex + 1, buffer.size)
    return newData
}

// Drops the key/value pair at [keyIndex] and puts [node] just before [nodeIndex].
fun replaceEntryWithNode(buffer: Array<Any?>, keyIndex: Int, nodeIndex: Int, node: Trie.Value): Array<Any?> {
    // Removing two slots and adding one makes the result one slot shorter; keyIndex + 2 must not
    // exceed nodeIndex.
    val newData: Array<Any?> = arrayOfNulls(buffer.size - 1)
    buffer.copyInto(newData, 0, 0, keyIndex)
    // Entries between the removed pair and nodeIndex slide down two slots.
    buffer.copyInto(newData, keyIndex, keyIndex + 2, nodeIndex)
    // With [k0,v0,k1,v1,n0], keyIndex 0 and nodeIndex 4, the result is [k1,v1,node,n0], so node
    // lands just before the old element at nodeIndex.
    newData[nodeIndex - 2] = node
    // Everything from nodeIndex onward moves down one slot, because the net loss so far is one
    // slot.
    buffer.copyInto(newData, nodeIndex - 1, nodeIndex, buffer.size)
    return newData
}



// Replaces the element at [nodeIndex] with a key/value pair stored at [keyIndex].
fun insertPairAt(buffer: Array<Any?>, nodeIndex: Int, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    // The copy gains one trailing null slot; keyIndex must not exceed nodeIndex, and the old
    // element at nodeIndex is dropped.
    val newData = Arrays.copyOf(buffer, buffer.size + 1)
    // The tail after the node moves up first, leaving the old node's slot and the slot above it
    // free to be overwritten.
    newData.copyInto(newData, nodeIndex + 2, nodeIndex + 1, buffer.size)
    // Entries from keyIndex up to the node move up two slots, which covers the node slot; with
    // [k0,v0,n0], keyIndex 0 and nodeIndex 2, this gives [k0,v0,k0,v0], and the next two lines
    // make it [key,value,k0,v0].
    newData.copyInto(newData, keyIndex + 2, keyIndex, nodeIndex)
    newData[keyIndex] = key
    newData[keyIndex + 1] = value
    return newData
}


// Returns the 5-bit segment of [nodeMap] starting at bit [nibble].
fun extractBits(nodeMap: Int, nibble: Int) =
    (nodeMap shr nibble) and 0b11111
