// Stands in for androidx.emoji2:emoji2-views' EmojiTextView (not served); a plain AppCompatTextView.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Emoji are shown as plain text here, while androidx's EmojiTextView runs its text through
 * EmojiCompat.
 */
public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
