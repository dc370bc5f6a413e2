// Stand-in for the speech itself that the Tencent ASR service would hear. Not part of the SDK: the
// stand-ins of AAIClient (real-time) and QCloudFlashRecognizer (file) hear nothing but what a
// test's own call hands in here, so no run ever produces words by itself.
package com.tencent;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class SpeechStandIn {
    private static final Object LOCK = new Object();
    private static final ArrayDeque<String> liveWords = new ArrayDeque<>();
    private static final ArrayDeque<String> fileWords = new ArrayDeque<>();
    private static Consumer<String> listener;

    private SpeechStandIn() {}

    /** Words spoken into the microphone: heard by the real-time client now, or by the next one to start. */
    public static void say(String words) {
        synchronized (LOCK) {
            if (listener == null) {
                liveWords.add(words);
            } else {
                listener.accept(words);
            }
        }
    }

    /** Whether a real-time client is listening now (it starts on a thread of its own). */
    public static boolean listening() {
        synchronized (LOCK) {
            return listener != null;
        }
    }

    /** Words spoken in the next audio file handed to the flash recognizer. */
    public static void sayInNextFile(String words) {
        synchronized (LOCK) {
            fileWords.add(words);
        }
    }

    /** Forgets all words not heard yet and any listening client. */
    public static void reset() {
        synchronized (LOCK) {
            liveWords.clear();
            fileWords.clear();
            listener = null;
        }
    }

    /** The real-time client starts listening: it hears the words already said, then each new one, in order. */
    public static void listen(Consumer<String> l) {
        synchronized (LOCK) {
            listener = l;
            while (!liveWords.isEmpty()) {
                l.accept(liveWords.poll());
            }
        }
    }

    public static void stopListening(Consumer<String> l) {
        synchronized (LOCK) {
            if (listener == l) listener = null;
        }
    }

    /** The words in one file, or null when it holds none. */
    public static String takeFileWords() {
        synchronized (LOCK) {
            return fileWords.poll();
        }
    }
}
