package com.example.toasterlibrary;

/**
 * Stand-in for the maker's brainwave analysis library (com.example.toasterlibrary, not served),
 * written from its callers: DetectionFragment (live values and sound volumes, static calls) and
 * the stand-in REST server in stubs/stubserver (per-second values of a session's rows).
 *
 * A reading is one second of headset data as MindWaveVM.getSession() and Session.getData() lay
 * it out: att, med, delta, theta, lowAlpha, highAlpha, lowBeta, highBeta, lowGamma, midGamma.
 */
public class brainwaveAnalysis {

    private static final int ATT = 0;
    private static final int MED = 1;
    private static final int FIRST_BAND = 2;
    private static final int LAST_BAND = 9;
    private static final int LOW_ALPHA = 4;
    private static final int HIGH_ALPHA = 5;
    private static final int LOW_BETA = 6;
    private static final int HIGH_BETA = 7;

    /**
     * 0..100, rising with meditation; the alpha share of the band power adds up to a fifth.
     */
    public static int stabilityValue(int[] reading) {
        return blend(reading[MED], bandShare(reading, LOW_ALPHA, HIGH_ALPHA));
    }

    /**
     * 0..100, rising with attention; the beta share of the band power adds up to a fifth.
     */
    public static int wakefulnessValue(int[] reading) {
        return blend(reading[ATT], bandShare(reading, LOW_BETA, HIGH_BETA));
    }

    /**
     * {rain, bird} volumes in 0..1: rain follows stability, bird follows wakefulness. Each is a
     * mean of the given values (newest first) weighted towards the newest one (3:2:1).
     */
    public static float[] soundVolumes(int[] stability, int[] wakefulness) {
        return new float[]{recentLevel(stability), recentLevel(wakefulness)};
    }

    /**
     * Four fifths from the eSense value, one fifth from the band share. Without band power the
     * eSense value stands alone.
     */
    private static int blend(int eSense, double share) {
        double value = share < 0 ? eSense : 0.8 * eSense + 20 * share;
        return (int) Math.max(0, Math.min(100, Math.round(value)));
    }

    /**
     * Share (0..1) of the two named bands in the total band power, or -1 when there is none.
     */
    private static double bandShare(int[] reading, int bandA, int bandB) {
        long total = 0;
        for (int i = FIRST_BAND; i <= LAST_BAND && i < reading.length; i++) {
            total += Math.max(0, reading[i]);
        }
        if (total <= 0) {
            return -1;
        }
        return (Math.max(0, (long) reading[bandA]) + Math.max(0, (long) reading[bandB])) / (double) total;
    }

    private static float recentLevel(int[] newestFirst) {
        double sum = 0;
        double weights = 0;
        for (int i = 0; i < newestFirst.length; i++) {
            double weight = newestFirst.length - i;
            sum += weight * Math.max(0, Math.min(100, newestFirst[i]));
            weights += weight;
        }
        return weights == 0 ? 0f : (float) (sum / weights / 100d);
    }
}
