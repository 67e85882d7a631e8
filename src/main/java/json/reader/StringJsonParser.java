/*
 * Concrete parser over a String kept in an instance field: parseWith stores the input and its
 * length, then hands off to the inherited parseValue with the given TypeMapper. The cursor methods
 * advance pos and load current from the string, using 26 as the end marker once pos reaches
 * length.
 */
package json.reader;

import com.nimbusds.jose.shaded.json.parser.ParseException;

import json.JsonValue;

import mapper.MapperRegistry;
import mapper.TypeMapper;

class StringJsonParser extends AbstractJsonParser {

    private String input;

    public StringJsonParser(int append2) {
        super(append2);
    }

    @Override
    protected void next() {
        ++this.pos;
        if (this.pos >= this.length) {
            // next and nextChar behave alike: past the end, current becomes 26 instead of an index
            // exception being thrown.
            this.current = 26;
        } else {
            this.current = this.input.charAt(this.pos);
        }

    }

    /**
     * Strict variant for places where input must continue: it still sets the end marker, then
     * throws ParseException at the last valid position with EOF.
     */
    @Override
    protected void nextStrict() throws ParseException {
        ++this.pos;
        if (this.pos >= this.length) {
            this.current = 26;
            throw new ParseException(this.pos - 1, 3, "EOF");
        } else {
            this.current = this.input.charAt(this.pos);
        }
    }

    @Override
    protected void nextChar() {
        ++this.pos;
        if (this.pos >= this.length) {
            this.current = 26;
        } else {
            this.current = this.input.charAt(this.pos);
        }

    }

    /**
     * Uses the default mapper of JsonValue.defaultRegistry.
     */
    public Object parse(String input) throws ParseException {
        return this.parseWith(input, JsonValue.defaultRegistry.defaultMapper);
    }

    public <T> T parseWith(String input, TypeMapper<T> type) throws ParseException {
        final MapperRegistry registry = type.registry;
        this.input = input;
        // A null input fails here with a NullPointerException; input and length stay on the
        // instance until the next parse.
        this.length = input.length();
        return this.parseValue(type);
    }

    @Override
    protected void setToken(int start, int end) {
        this.value = this.input.substring(start, end);
    }

    /**
     * Trims whitespace from both ends but never below one character: for "  7 " over 0..4 the
     * token is "7", for three spaces it is one space, and an empty range gives "".
     */
    @Override
    protected void trimRange(int start, int end) {
        while(start < end - 1) {
            final char c = this.input.charAt(start);
            if (Character.isWhitespace(c)) start++;
            else break;
        }
        while(end - 1 > start) {
            final char c = this.input.charAt(end - 1);
            if (Character.isWhitespace(c)) end--;
            else break;
        }
        this.setToken(start, end);
    }

    @Override
    protected int findChar(char ch, int from) {
        // Returns -1 when the character is absent, which parseString reports as an unterminated
        // string.
        return this.input.indexOf(ch, from);
    }
}
