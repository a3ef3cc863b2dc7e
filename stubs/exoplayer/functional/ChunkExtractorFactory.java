// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the chunk extractor
// factory under the second name (functional.ChunkExtractorFactory) that the project's kind-switch
// com.google.android.exoplayer2.metadata.id3.a_2 implements; the same contract as
// ChunkExtractor.Factory.
package functional;

import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

public interface ChunkExtractorFactory extends ChunkExtractor.Factory {
}
