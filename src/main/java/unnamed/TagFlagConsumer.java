/*
 * jsoup Tag consumer that passes one fixed int to tag.f, chosen by the variant byte given at
 * construction. Several variants share a value: 4, 5 and 7 pass 4; 6, 8 and 10 pass 0; 1 and 9
 * pass 256.
 */
package unnamed;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;

public final class TagFlagConsumer implements Consumer {
  /**
   * Set once in the constructor, it decides the single value passed on every accept call.
   */
  public final byte variant;

  public TagFlagConsumer(byte b) {
    this.variant = b;
  }

  @Override
  public final void accept(Object obj) {
    byte b = this.variant;
    Tag tag = (Tag) obj;
    switch (b) {
      case 0:
        TagSet tagSet = TagSet.d;
        tag.f(128);
        break;
      case 1:
        TagSet tagSet2 = TagSet.d;
        tag.f(256);
        break;
      case 2:
        TagSet tagSet3 = TagSet.d;
        tag.f(512);
        break;
      case 3:
        TagSet tagSet4 = TagSet.d;
        tag.f(1024);
        break;
      case 4:
        TagSet tagSet5 = TagSet.d;
        tag.f(4);
        break;
      case 5:
        TagSet tagSet6 = TagSet.d;
        tag.f(4);
        break;
      case 6:
        TagSet tagSet7 = TagSet.d;
        tag.f(0);
        break;
      case 7:
        TagSet tagSet8 = TagSet.d;
        tag.f(4);
        break;
      case 8:
        TagSet tagSet9 = TagSet.d;
        tag.f(0);
        break;
      case 9:
        TagSet tagSet10 = TagSet.d;
        tag.f(256);
        break;
      case 10:
        TagSet tagSet11 = TagSet.d;
        tag.f(0);
        break;
      case 11:
        TagSet tagSet12 = TagSet.d;
        tag.f(8);
        break;
      case 12:
        TagSet tagSet13 = TagSet.d;
        tag.f(2);
        break;
      // Any variant outside 0 to 12, including negative bytes, passes 64.
      default:
        TagSet tagSet14 = TagSet.d;
        tag.f(64);
        break;
    }
  }
}
