package app.model2;

/**
 * Plain data holder; toString exposes only message.
 */
public final class Entry {
     public int level;
     public String message;
     public int height;
     public double ratio;
     public String title;
     public long stamp;
     public int width;
     public String detail;

     public final String toString() {
        return this.message;
    }
}
