/*
 * Builds a fresh array of Media3 extractors on each call, chosen by a kind code. The array holds
 * one extractor for a single container or audio format, or is empty for kind 3. Because new
 * instances are created every time, no extractor state is shared between the arrays handed out.
 */
package unnamed;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.common.collect.ImmutableList;

public final class ExtractorsByType implements ExtractorsFactory {
    // Selects which extractor createExtractors() returns.
    public byte kind;

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            case 0:
                return new Extractor[]{new Ac3Extractor()};
            case 1:
                return new Extractor[]{new Ac4Extractor()};
            case 2:
                return new Extractor[]{new AdtsExtractor()};
            case 3:
                // Kind 3 offers no extractor at all, so a caller has nothing to try.
                return new Extractor[0];
            case 4:
                return new Extractor[]{new FlacExtractor()};
            case 5:
                return new Extractor[]{new FlvExtractor()};
            case 6:
                // MP4 extractor with subtitle parsing disabled through
                // SubtitleParser.Factory.UNSUPPORTED and a flag value of 16.
                return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)};
            case 7:
                return new Extractor[]{new OggExtractor()};
            case 8:
                return new Extractor[]{new PsExtractor()};
            case 9:
                // TS extractor built with mode 1, unsupported subtitle parsing, a
                // TimestampAdjuster created with 0L and a payload reader factory given an empty
                // format list.
                return new Extractor[]{new TsExtractor(1, SubtitleParser.Factory.UNSUPPORTED, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(ImmutableList.of()))};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }
}
