package parsing;

import com.dratalia.graphics.ShapeFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Splits a shape file into tokens: words and numbers separated by white space, and each of
 * { } < > , on its own.
 */
public final class Tokenizer {
    private final Reader reader;
    private final ArrayList<String> tokens = new ArrayList<String>();
    private final ArrayList<Integer> lineNumbers = new ArrayList<Integer>();
    private final ArrayList<String> lines = new ArrayList<String>();
    private int next;

    public Tokenizer(Reader reader) throws IOException {
        this.reader = reader;
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            lines.add(line);
            for (String token : line.replaceAll("([{}<>,])", " $1 ").trim().split("\\s+")) {
                if (token.length() > 0) {
                    tokens.add(token);
                    lineNumbers.add(lines.size());
                }
            }
        }
    }

    public boolean hasNext() throws IOException {
        return next < tokens.size();
    }

    /** The next token, which is then used up. */
    public String nextToken() throws ShapeFactory.ParseException {
        String token = peekToken();
        next++;
        return token;
    }

    /** The next token, which stays to be read. */
    public String peekToken() throws ShapeFactory.ParseException {
        if (next >= tokens.size()) {
            throw new ShapeFactory.ParseException("Unexpected end of shape data after line " + lines.size());
        }
        return tokens.get(next);
    }

    /** The number and text of the line of the token last read. */
    public String describeLocation() {
        int at = Math.max(0, Math.min(next, tokens.size()) - 1);
        int line = lineNumbers.isEmpty() ? 0 : lineNumbers.get(at);
        return line + ": " + (line > 0 ? lines.get(line - 1) : "");
    }

    public void close() throws IOException {
        reader.close();
    }
}
