/*
 * Opens a URL through a UriHandler when a LinkAnnotation.Url is activated; annotations of any
 * other type do nothing. Every kind except 1 opens the stored url as it is, while kind 1 appends
 * the annotation's own a field to it.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class UriLinkListener2 implements LinkInteractionListener {
   public final byte kind;
   public final UriHandler uriHandler;
   public final String url;

   public UriLinkListener2(UriHandler uriHandler, String url, byte kind) {
      this.kind = kind;
      this.uriHandler = uriHandler;
      this.url = url;
   }

   @Override
   public final void a(LinkAnnotation annotation) {
      byte kind = this.kind;
      String url = this.url;
      UriHandler uriHandler = this.uriHandler;
      switch (kind) {
         case 0:
            // A null annotation throws NullPointerException here, and the same check runs in every
            // kind.
            annotation.getClass();
            if (annotation instanceof LinkAnnotation.Url) {
               uriHandler.a(url);
            }
            break;
         case 1:
            annotation.getClass();
            if (annotation instanceof LinkAnnotation.Url) {
               uriHandler.a(url + ((LinkAnnotation.Url)annotation).a);
            }
            break;
         default:
            annotation.getClass();
            if (annotation instanceof LinkAnnotation.Url) {
               uriHandler.a(url);
            }
      }
   }
}
