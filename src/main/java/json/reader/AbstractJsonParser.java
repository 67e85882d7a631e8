/*
 * Number and string scanning over a character cursor (pos, current) and token slots (value,
 * buffer) inherited from BaseJsonParser, with subclasses supplying how a token range is cut from
 * their input. parseNumber walks the leading digits, an optional fraction and an optional
 * exponent; at each stop it either converts the token or, when other characters follow, returns
 * the raw text if acceptValue allows it. parseString takes a fast path for quoted text without
 * escapes and hands the rest to parseEscapes. Subclasses must set length and implement the three
 * abstract methods.
 */
package json.reader;

import com.nimbusds.jose.shaded.json.parser.ParseException;

abstract class AbstractJsonParser extends BaseJsonParser {

    /**
     * Input length in characters, set by the subclass before parsing; also used as the error
     * position for an unterminated string.
     */
    protected int length;

    public AbstractJsonParser(int append2) {
        super(append2);
    }

    @Override
    protected void skipValue(boolean[] stopChars) {
        int start = this.pos;
        this.readUntil(stopChars);
        this.trimRange(start, this.pos);
    }

    @Override
    protected Object parseNumber(boolean[] stopChars) throws ParseException {
        int start = this.pos;
        this.next();
        this.readDigits();
        char ch = this.current;
        if (ch != '.' && ch != 'E' && ch != 'e') {
            this.skipWhitespace();
            ch = this.current;
            // The number ends when the next non-space character is a stop char, the end marker 26,
            // or a code of 126 or above; stopChars must therefore cover indexes 0 to 125.
            if (ch < 0 || ch >= 126 || stopChars[ch] || ch == 26) {
                this.trimRange(start, this.pos);
                return this.toNumber(this.value);
            }
            this.readUntil(stopChars);
            this.trimRange(start, this.pos);
            // Any other text after the digits, as in 12x, turns the token into a raw string, which
            // is allowed only when acceptValue is set.
            if (!this.acceptValue) {
                throw new ParseException(this.pos, 1, this.value);
            }
            return this.value;
        }
        if (ch == '.') {
            this.next();
            this.readDigits();
        }

        ch = this.current;
        if (ch != 'E' && ch != 'e') {
            this.skipWhitespace();
            ch = this.current;
            if (ch >= 0 && ch < 126 && !stopChars[ch] && ch != 26) {
                this.readUntil(stopChars);
                this.trimRange(start, this.pos);
                if (!this.acceptValue) {
                    throw new ParseException(this.pos, 1, this.value);
                }
                return this.value;
            }
            this.trimRange(start, this.pos);
            return this.toDecimal();
        }
        // The exponent marker goes into buffer as upper-case E whether the input used e or E.
        this.buffer.append('E');
        this.next();
        ch = this.current;
        if (ch != '+' && ch != '-' && (ch < '0' || ch > '9')) {
            this.readUntil(stopChars);
            this.trimRange(start, this.pos);
            if (!this.acceptValue) {
                throw new ParseException(this.pos, 1, this.value);
            }
            // When the exponent has no sign or digit and consumeEnd is off, skipRest also runs
            // before the raw text is returned.
            if (!this.consumeEnd) {
                this.skipRest();
            }
            return this.value;
        }
        this.buffer.append(ch);
        this.next();
        this.readDigits();
        this.skipWhitespace();
        ch = this.current;
        if (ch >= 0 && ch < 126 && !stopChars[ch] && ch != 26) {
            this.readUntil(stopChars);
            this.trimRange(start, this.pos);
            if (!this.acceptValue) {
                throw new ParseException(this.pos, 1, this.value);
            }
            return this.value;
        } else {
            this.trimRange(start, this.pos);
            return this.toDecimal();
        }
    }

    @Override
    protected void parseString() throws ParseException {
        if (!this.quoted && this.current == '\'') {
            if (!this.acceptValue) {
                throw new ParseException(this.pos, 0, Character.valueOf(this.current));
            } else {
                this.skipValue(STOP_CHARS);
            }
        } else {
            char quote = this.current;
            int i = this.findChar(quote, this.pos + 1);
            // No later quote of the same kind means the string runs to the end of input, and the
            // error is reported at length.
            if (i == -1) {
                throw new ParseException(this.length, 3, null);
            } else {
                this.setToken(this.pos + 1, i);
                // Fast path: with no backslash, the substring between the quotes is the value, and
                // pos jumps to the closing quote so next() steps past it.
                if (this.value.indexOf(92) == -1) {
                    this.appendToken();
                    this.pos = i;
                    this.next();
                } else {
                    // Escapes need the text rebuilt in buffer, so it is cleared first.
                    this.buffer.clear();
                    this.parseEscapes();
                }
            }
        }
    }

    /**
     * setToken stores input[start, end) in value, trimRange does the same after trimming
     * whitespace, and findChar returns an index or -1.
     */
    protected abstract void setToken(int start, int end);
    protected abstract void trimRange(int start, int end);
    protected abstract int findChar(char ch, int from);
}
