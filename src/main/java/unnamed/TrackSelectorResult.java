package unnamed;

/**
 * What a track selector chose for a period.
 */
public final class TrackSelectorResult {
}
