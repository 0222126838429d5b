/*
 * Long-click handler for message parts: $id fixes both the MessagePart subtype and the host view
 * type, and the handler forwards the part to that view's Listener via e(...). The default and
 * cases 0 to 3 treat view as an HcMessageView and read its field e. Case 4 treats it as an
 * HcStoryPartView and asks getTextListener(). Each branch returns true whether or not a listener
 * is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.synevik.library.ui.models.messages.MessagePart;
import com.synevik.library.utils.views.messages.HcMessageView;
import com.synevik.library.utils.views.messages.HcStoryPartView;

public final /* synthetic */ class MessageLongClickListener implements View.OnLongClickListener
{
  /**
   * Mapping used by onLongClick: default is Video, 0 Code, 1 Image, 2 Location, 3 File, 4 Story.
   * The constructor's part and view must match the id, or the click throws ClassCastException.
   */
  public final /* synthetic */ byte $id;
  public final ViewGroup view;
  public final MessagePart messagePart;

  public /* synthetic */ MessageLongClickListener(final ViewGroup view, final MessagePart messagePart, final byte $id) {
    this.$id = $id;
    this.view = view;
    this.messagePart = messagePart;
  }
  
  @Override
  public final boolean onLongClick(final View view) {
    // The stored view is used, not the clicked View passed in.
    switch (this.$id) {
      default: {
        final HcMessageView hcMessageView = (HcMessageView)this.view;
        final MessagePart.Video video = (MessagePart.Video)this.messagePart;
        final HcMessageView.Listener textListener = hcMessageView.e;
        // A null listener is skipped, and the long click is still reported as handled.
        if (textListener != null) {
        	textListener.e(video);
        }
        return true;
      }
      case 0: {
        final HcMessageView hcMessageView2 = (HcMessageView)this.view;
        final MessagePart.Code code = (MessagePart.Code)this.messagePart;
        final HcMessageView.Listener textListener2 = hcMessageView2.e;
        if (textListener2 != null) {
        	textListener2.e(code);
        }
        return true;
      }
      case 1: {
        final HcMessageView hcMessageView3 = (HcMessageView)this.view;
        final MessagePart.Image image = (MessagePart.Image)this.messagePart;
        final HcMessageView.Listener textListener3 = hcMessageView3.e;
        if (textListener3 != null) {
        	textListener3.e(image);
        }
        return true;
      }
      case 2: {
        final HcMessageView hcMessageView4 = (HcMessageView)this.view;
        final MessagePart.Location location = (MessagePart.Location)this.messagePart;
        final HcMessageView.Listener textListener4 = hcMessageView4.e;
        if (textListener4 != null) {
        	textListener4.e(location);
        }
        return true;
      }
      case 3: {
        final HcMessageView hcMessageView5 = (HcMessageView)this.view;
        final MessagePart.File file = (MessagePart.File)this.messagePart;
        final HcMessageView.Listener textListener5 = hcMessageView5.e;
        if (textListener5 != null) {
        	textListener5.e(file);
        }
        return true;
      }
      case 4: {
        final HcStoryPartView hcStoryPartView = (HcStoryPartView)this.view;
        final MessagePart.Story story = (MessagePart.Story)this.messagePart;
        final int default_INT = HcMessageView.E;
        // Story views expose the listener through a getter rather than the field e.
        final HcMessageView.Listener listener = hcStoryPartView.getTextListener();
        if (listener != null) {
        	listener.e(story);
        }
        return true;
      }
    }
  }
}
