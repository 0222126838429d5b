/*
 * Long-press handler for one part of a message view, built for an emoji, text or article part,
 * that forwards the part to the message view's listener e when one is set. For emoji and text
 * parts, a press the text view reports as landing on a link skips the listener and returns false,
 * which leaves the press unconsumed. Article presses always return true.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.synevik.library.ui.models.messages.MessageModel;
import com.synevik.library.ui.models.messages.MessagePart;
import com.synevik.library.utils.views.messages.HcArticlePartView;
import com.synevik.library.utils.views.messages.HcMessageView;
import com.synevik.library.utils.views.messages.HcTextPartView;

public final class MessagePartLongClickListener implements View.OnLongClickListener {
    /**
     * 0 for emoji, 1 for text, any other value for article. partView and part must match the
     * variant, because onLongClick casts them without checks.
     */
    public final byte variant;
    public final HcMessageView messageView;
    public final ViewGroup partView;
    public final MessagePart part;

    /**
     * Fixes variant 2, the article path.
     */
    public MessagePartLongClickListener(HcMessageView hcMessageView, HcArticlePartView hcArticlePartView, MessagePart.Article article) {
        this.variant = (byte) 2;
        this.messageView = hcMessageView;
        this.partView = hcArticlePartView;
        this.part = article;
    }

    /**
     * Used for the emoji and text variants; the caller supplies 0 or 1.
     */
    public MessagePartLongClickListener(HcTextPartView hcTextPartView, HcMessageView hcMessageView, MessagePart messagePart, byte variant) {
        this.variant = variant;
        this.partView = hcTextPartView;
        this.messageView = hcMessageView;
        this.part = messagePart;
    }

    @Override
    public final boolean onLongClick(View view) {
        byte variant = this.variant;
        MessagePart messagePart = this.part;
        ViewGroup viewGroup = this.partView;
        HcMessageView hcMessageView = this.messageView;
        boolean handled = true;
        switch (variant) {
            case 0:
                HcTextPartView hcTextPartView = (HcTextPartView) viewGroup;
                MessagePart.Emoji emoji = (MessagePart.Emoji) messagePart;
                int staticValue = HcMessageView.E;
                // The link flag is read again for the return value, so both reads must agree: on a
                // link press the listener is skipped and false is returned.
                if (!hcTextPartView.getWasLongPressRegisteredOnLink()) {
                    HcMessageView.Listener listener = hcMessageView.e;
                    if (listener != null) {
                        listener.e(emoji);
                    }
                }
                // true XOR the flag is its negation, so a link press returns false and any other
                // press returns true.
                handled = true ^ hcTextPartView.getWasLongPressRegisteredOnLink();
                break;
            case 1:
                HcTextPartView hcTextPartView2 = (HcTextPartView) viewGroup;
                MessagePart.Text text = (MessagePart.Text) messagePart;
                int staticValue2 = HcMessageView.E;
                if (!hcTextPartView2.getWasLongPressRegisteredOnLink()) {
                    HcMessageView.Listener listener2 = hcMessageView.e;
                    if (listener2 != null) {
                        listener2.e(text);
                    }
                }
                handled = true ^ hcTextPartView2.getWasLongPressRegisteredOnLink();
                break;
            default:
                HcArticlePartView hcArticlePartView = (HcArticlePartView) viewGroup;
                MessagePart.Article article = (MessagePart.Article) messagePart;
                // With no listener set, nothing is forwarded, but handled stays true.
                HcMessageView.Listener listener3 = hcMessageView.e;
                if (listener3 != null) {
                    // When the view holds an article model, a new Article part carrying it in d
                    // replaces the captured part, so the listener gets the model the view holds at
                    // press time. A null model keeps the captured part.
                    MessageModel.Article article2 = hcArticlePartView.getArticle();
                    if (article2 != null) {
                        article = new MessagePart.Article();
                        article.d = article2;
                    }
                    listener3.e(article);
                    break;
                }
                break;
        }
        return handled;
    }
}
