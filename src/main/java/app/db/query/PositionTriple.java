package app.db.query;

public final class PositionTriple {
    public final int index;
    public final int start;
    public final int end;

    /**
     * The constructor takes index last, while the fields declare it first.
     */
    public PositionTriple(int start, int end, int index) {
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
