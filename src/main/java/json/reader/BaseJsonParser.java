/*
 * Holds the recursive part of a lenient JSON reader. parseValue() starts at the beginning of the
 * input, and readValue() picks object, array, string, number or bare word by the current
 * character, recursing through readObject() and readArray(). Subclasses supply the cursor
 * primitives that move over the input and fill current and value. TypeMapper instances decide what
 * objects and arrays become, and the mapper changes per key as nesting descends. Position lives in
 * fields, so one instance reads one input at a time.
 */
package json.reader;

import com.nimbusds.jose.shaded.json.parser.ParseException;

import java.math.BigInteger;

import mapper.TypeMapper;

/**
 * Reads one JSON value through a {@link TypeMapper}, which builds the objects and arrays met.
 * Subclasses move over their own input ({@link #next()}, character 26 at its end) and extract
 * tokens from it. The flags given to the constructor make the reader lenient.
 */
abstract class BaseJsonParser {

    /** Values without quotes (and unknown words) are read as strings. */
    public static final int ACCEPT_VALUE = 1;
    /** Strings may be quoted with single quotes. */
    public static final int ACCEPT_SINGLE_QUOTES = 2;
    /** Input after the value is refused rather than ignored. */
    public static final int CONSUME_END = 4;

    /** Characters that end a value without quotes. */
    protected static final boolean[] STOP_CHARS = stops(',', ':', '}', ']', (char) 26);
    private static final boolean[] STOP_IN_OBJECT = stops(',', '}', (char) 26);
    private static final boolean[] STOP_IN_ARRAY = stops(',', ']', (char) 26);
    /**
     * A bare key runs up to ':', so in lenient mode it may contain spaces, commas or braces.
     */
    private static final boolean[] STOP_KEY = stops(':', (char) 26);
    /**
     * Every scanning loop here stops at this character, and readValue reports it as an unexpected
     * end of input.
     */
    private static final char EOI = 26;

    protected int pos;
    protected char current;
    protected String value;
    protected final TextBuffer buffer = new TextBuffer();
    protected final boolean acceptValue;
    /**
     * This class never reads the flag: readValue and readObject send a single quote to parseString
     * whatever it says, so enforcing ACCEPT_SINGLE_QUOTES rests with the subclass.
     */
    protected final boolean quoted;
    protected final boolean consumeEnd;

    /**
     * Flags combine by OR: ACCEPT_VALUE | CONSUME_END, that is 5, reads bare words but refuses
     * trailing input. Other bits are ignored.
     */
    public BaseJsonParser(int flags) {
        this.acceptValue = (flags & ACCEPT_VALUE) != 0;
        this.quoted = (flags & ACCEPT_SINGLE_QUOTES) != 0;
        this.consumeEnd = (flags & CONSUME_END) != 0;
    }

    protected abstract void next();

    /** Like {@link #next()}, but the end of the input is an error. */
    protected abstract void nextStrict() throws ParseException;

    protected abstract void nextChar();

    /** Reads a value without quotes up to one of the stop characters into {@link #value}. */
    protected abstract void skipValue(boolean[] stopChars);

    protected abstract Object parseNumber(boolean[] stopChars) throws ParseException;

    /** Reads a quoted string into {@link #value}. */
    protected abstract void parseString() throws ParseException;

    protected <T> T parseValue(TypeMapper<T> mapper) throws ParseException {
        // Each call starts over: pos goes back to -1 before next() fetches the first character
        // into current.
        this.pos = -1;
        this.next();
        this.skipWhitespace();
        // The root gets a null key, so the given mapper builds it itself instead of one from
        // startObject or startArray.
        Object result = this.readValue(mapper, null, STOP_CHARS);
        this.skipWhitespace();
        // Example: "{} x" fails at 'x' with CONSUME_END and otherwise yields the empty object,
        // with the rest skipped.
        if (this.current != EOI) {
            if (this.consumeEnd) {
                throw new ParseException(this.pos, ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf(this.current));
            }
            this.skipRest();
        }
        // The cast is unchecked. A scalar root comes back as read, never through convert, and a
        // JSON null root gives null.
        @SuppressWarnings("unchecked")
        T value = (T) result;
        return value;
    }

    /**
     * key is the member name inside an object and null in an array or at the root; only a non-null
     * key switches mappers. Example: in {"a":[{"b":1}]} the list comes from startArray("a"), and
     * that same array mapper builds the inner object.
     */
    private Object readValue(TypeMapper<?> mapper, String key, boolean[] stopChars) throws ParseException {
        switch (this.current) {
            case '{':
                return this.readObject(key == null ? mapper : mapper.startObject(key));
            case '[':
                return this.readArray(key == null ? mapper : mapper.startArray(key));
            case '"':
            case '\'':
                this.parseString();
                return this.value;
            // Only '-' or a digit starts a number, so +1 or .5 fall to the bare-word branch. There
            // they become a string when lenient and an error otherwise.
            case '-':
            case '0': case '1': case '2': case '3': case '4':
            case '5': case '6': case '7': case '8': case '9':
                return this.parseNumber(stopChars);
            case EOI:
                throw new ParseException(this.pos, ParseException.ERROR_UNEXPECTED_EOF, null);
            default:
                char first = this.current;
                this.skipValue(stopChars);
                // Literals are matched on the whole word and before the ACCEPT_VALUE check, so
                // strict mode reads null, true and false, while True or nulls are not literals.
                if ("null".equals(this.value)) return null;
                if ("true".equals(this.value)) return Boolean.TRUE;
                if ("false".equals(this.value)) return Boolean.FALSE;
                if (!this.acceptValue) {
                    throw new ParseException(this.pos, ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf(first));
                }
                return this.value;
        }
    }

    private Object readObject(TypeMapper<?> mapper) throws ParseException {
        // convert() runs only after the closing brace, so a mapper gets every member before it
        // converts.
        Object object = mapper.createObject();
        this.next();
        this.skipWhitespace();
        if (this.current == '}') {
            this.next();
            return mapper.convert(object);
        }
        while (true) {
            // Quoted keys are always taken, bare keys only with ACCEPT_VALUE. A strict reader
            // therefore fails on {a:1} and on a trailing comma as in {"a":1,}.
            if (this.current == '"' || this.current == '\'') {
                this.parseString();
            } else if (this.acceptValue && this.current != EOI) {
                this.skipValue(STOP_KEY);
            } else {
                throw new ParseException(this.pos, this.current == EOI ? ParseException.ERROR_UNEXPECTED_EOF
                        : ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf(this.current));
            }
            String key = this.value;
            this.skipWhitespace();
            if (this.current != ':') {
                throw new ParseException(this.pos, ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf(this.current));
            }
            this.next();
            this.skipWhitespace();
            mapper.setValue(object, key, this.readValue(mapper, key, STOP_IN_OBJECT));
            this.skipWhitespace();
            if (this.current == '}') {
                this.next();
                return mapper.convert(object);
            }
            if (this.current != ',') {
                throw new ParseException(this.pos, this.current == EOI ? ParseException.ERROR_UNEXPECTED_EOF
                        : ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf(this.current));
            }
            this.next();
            this.skipWhitespace();
        }
    }

    private Object readArray(TypeMapper<?> mapper) throws ParseException {
        Object array = mapper.createArray();
        this.next();
        this.skipWhitespace();
        if (this.current == ']') {
            this.next();
            return mapper.convert(array);
        }
        while (true) {
            mapper.addValue(array, this.readValue(mapper, null, STOP_IN_ARRAY));
            this.skipWhitespace();
            if (this.current == ']') {
                this.next();
                return mapper.convert(array);
            }
            if (this.current != ',') {
                throw new ParseException(this.pos, this.current == EOI ? ParseException.ERROR_UNEXPECTED_EOF
                        : ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf(this.current));
            }
            this.next();
            this.skipWhitespace();
        }
    }

    protected void readUntil(boolean[] stopChars) {
        // Characters at or past the table's length never stop the scan; the length check keeps the
        // lookup inside the array.
        while (this.current != EOI && !(this.current < stopChars.length && stopChars[this.current])) {
            this.next();
        }
    }

    protected void readDigits() {
        while (this.current >= '0' && this.current <= '9') {
            this.next();
        }
    }

    protected void skipWhitespace() {
        while (this.current != EOI && Character.isWhitespace(this.current)) {
            this.next();
        }
    }

    protected void skipRest() {
        while (this.current != EOI) {
            this.next();
        }
    }

    /** Keeps the token just read, which needed no unescaping, as the string's text. */
    protected void appendToken() {
        this.buffer.clear();
        this.buffer.append(this.value);
    }

    /** Reads the string that starts at the quote under {@link #pos}, decoding its escapes. */
    protected void parseEscapes() throws ParseException {
        // The opening quote is remembered so the other quote kind is plain text: 'it"s' reads as
        // it"s. Here the buffer is only appended to, never cleared.
        char quote = this.current;
        while (true) {
            this.nextStrict();
            char ch = this.current;
            if (ch == quote) {
                this.next();
                this.value = this.buffer.toString();
                return;
            }
            if (ch != '\\') {
                this.buffer.append(ch);
                continue;
            }
            this.nextStrict();
            switch (this.current) {
                case 'b': this.buffer.append('\b'); break;
                case 'f': this.buffer.append('\f'); break;
                case 'n': this.buffer.append('\n'); break;
                case 'r': this.buffer.append('\r'); break;
                case 't': this.buffer.append('\t'); break;
                case 'u':
                    // Exactly four hex digits of either case are read. For digits 0041:
                    // ((0*16+0)*16+4)*16+1 = 65, one char. A surrogate pair needs two such
                    // escapes.
                    int code = 0;
                    for (int i = 0; i < 4; i++) {
                        this.nextStrict();
                        int digit = Character.digit(this.current, 16);
                        if (digit < 0) {
                            throw new ParseException(this.pos, ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf(this.current));
                        }
                        code = code * 16 + digit;
                    }
                    this.buffer.append((char) code);
                    break;
                default:
                    // Any other escaped character stands for itself, which covers the quote,
                    // backslash and slash; a backslash before q reads as q.
                    this.buffer.append(this.current);
            }
        }
    }

    /** An integer as the smallest of Integer, Long and BigInteger that holds it. */
    protected Number toNumber(String text) {
        // Example: 2147483647 has bitLength 31 and stays an Integer, 2147483648 has 32 and becomes
        // a Long, and -2147483648 has 31, so the Integer range is kept exactly. Text that is not
        // an integer throws NumberFormatException.
        BigInteger number = new BigInteger(text);
        if (number.bitLength() < 32) return number.intValue();
        if (number.bitLength() < 64) return number.longValue();
        return number;
    }

    protected Number toDecimal() {
        // Parses value rather than an argument, so the caller must leave the number's text there
        // first.
        return Double.valueOf(this.value);
    }

    private static boolean[] stops(char... chars) {
        boolean[] stops = new boolean[126];
        for (char c : chars) stops[c] = true;
        return stops;
    }

    /** The text of a string being decoded. */
    protected static final class TextBuffer {
        private final StringBuilder text = new StringBuilder();

        void append(char c) {
            text.append(c);
        }

        void append(String s) {
            text.append(s);
        }

        void clear() {
            text.setLength(0);
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
