/*
 * Holds one style as parallel arrays of short keys and values, next to a name, a type code, a
 * background widget and a border shape. Each lookup scans the keys in order and returns the first
 * match, or null when absent. Typed getters turn entries into strings, numbers, booleans, a lazily
 * cached font and sizes resolved against a caller's width or height. The copy constructor gives
 * the new map its own key and value arrays and its own copy of the nested map under key 1.
 * readFrom and writeTo keep the same field order so a written map reads back.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Font;

public class AttributeMap implements Streamable {

	public static final Boolean TRUE = Boolean.TRUE, FALSE = Boolean.FALSE;


	/**
	 * Keys and values are parallel: keys[i] pairs with values[i], and both stay null until the
	 * first put. Keys must fit in a short, because put stores them as short while lookups compare
	 * against the int key.
	 */
	private short[] keys;

	private Object[] values;

	/**
	 * Transient, so neither writeTo nor readFrom carries it.
	 */
	public transient String name;

	public Widget background;

	public Shape border;

	public int type;


	/**
	 * Starts with type 20, no background or border, and no entries.
	 */
	public AttributeMap () {
		this(null, 20, null, null, null, null);
	}

	public AttributeMap (final AttributeMap source) {
		name = source.name;
		type = source.type;
		background = source.background;
		border = source.border;

		final short[] inKeys = source.keys;
		final Object[] inValues = source.values;

		if (inKeys != null) {
			keys = new short[inKeys.length];
			System.arraycopy(inKeys, 0, keys, 0, inKeys.length);
			values = new Object[inValues.length];
			System.arraycopy(inValues, 0, values, 0, inValues.length);
		}


		// A nested map under key 1 (the focused style) is copied into this map too.
		final AttributeMap nested = (AttributeMap) source.getValue(1);
		if (nested != null) {
			put(1, new AttributeMap(nested));
		}
	}

	/**
	 * Stores both arrays as given, without copying; they must have equal length.
	 */
	public AttributeMap (final String name, final int type, final Widget background, final Shape border, final short[] keys, final Object[] values) {
		this.name = name;
		this.type = type;
		this.background = background;
		this.border = border;
		this.keys = keys;
		this.values = values;
	}

	public String getString(final int key) {
		if (keys == null)
			return null;
		for (int i = 0; i < keys.length; ++i)
			if (keys[i] == key) {
				final Object value = values[i];
				// Non-string values come back through their toString.
				return value != null ? value.toString() : null;
			}
		return null;
	}

	public Object getValue(final int key) {
		if (keys == null)
			return null;
		for (int i = 0; i < keys.length; ++i)
			if (keys[i] == key)
				return values[i];
		return null;
	}

	public Integer getInt(final int key) {
		if (keys == null)
			return null;
		for (int i = 0; i < keys.length; ++i)
			if (keys[i] == key) {
				final Object value = values[i];
				// A ResolvableInt yields its cached value, not a fresh resolve; any value other
				// than ResolvableInt or Integer throws ClassCastException here.
				if (value instanceof ResolvableInt) {
					return ((ResolvableInt) value).getCachedValue();
				}
				return (Integer) value;
			}

		return null;
	}

	public ResolvableInt getObject(final int key) {
		if (keys == null)
			return null;
		for (int i = 0; i < keys.length; ++i)
			if (keys[i] == key) {
				return (ResolvableInt) values[i];
			}
		return null;
	}

	public Boolean getBoolean(final int key) {
		if (keys == null)
			return null;
		for (int i = 0; i < keys.length; ++i)
			if (keys[i] == key) {
				return (Boolean) values[i];
			}
		return null;
	}

	public void fireChanged () {
		if (background != null) {
			background.onShow();
		}
	}

	public int getSpacing () {
		// Unlike getInt, this resolves the value anew on each call, and gives 0 when key -17 is
		// absent.
		final ResolvableInt value = getObject(-17);

		if (value != null) {
			return value.resolveValue();
		}

		return 0;
	}

	/**
	 * Cache filled by getFont; while it is null the next call recomputes.
	 */
	private Font font;

	public Font getFont () {
		if (font == null) {
			int style = Font.STYLE_PLAIN;
			int face = Font.FACE_SYSTEM;
			int size = Font.SIZE_MEDIUM;

			// An explicit Font under key -13 wins over the style (-14), size (-15) and face (-16)
			// keys.
			Font result = (Font) getValue(-13);
			if (result != null) {
				font = result;
				return result;
			}

			// If none of the three keys is set, font stays null, so getFont returns null and tries
			// again on the next call.
			boolean changed = false;

			Integer faceIndex = getInt(-14);
			if (faceIndex != null) {
				style = faceIndex;
				changed = true;
			}

			final Object value = getValue(-15);

			Insets size2d = null;

			if (value instanceof Insets) {
				size2d = (Insets) value;
				changed = true;
			} else {
				// Not Insets, so the entry is read as a plain size code or ResolvableInt.
				Integer fontSize = getInt(-15);
				if (fontSize != null) {
					size = fontSize;
					changed = true;
				}
			}


			faceIndex = getInt(-16);
			if (faceIndex != null) {
				face = faceIndex;
				changed = true;
			}
			if (changed) {
				if (size2d != null) {
					// A relative size is resolved against 100 and bucketed: 80 gives SMALL, 100
					// MEDIUM, 120 LARGE.
					if (size2d.isRelative()) {
						if (size2d.resolve(100) < 100) {
							size = Font.SIZE_SMALL;
						} else if (size2d.resolve(100) == 100) {
							size = Font.SIZE_MEDIUM;
						} else {
							size = Font.SIZE_LARGE;
						}
					} else {
						// An absolute size picks the font whose pixel height is nearest, with ties
						// kept at MEDIUM; e.g. desired 18 with heights 12, 16 and 22 gives deltas
						// 6, 2 and 4, so MEDIUM stays. LARGE is only checked when SMALL is not
						// closer.
						int desiredSize = size2d.resolve(100);
						int deltaMedium = Math.abs(Font.getFont(face, style, Font.SIZE_MEDIUM).getHeight() - desiredSize);
						int deltaSmall = Math.abs(Font.getFont(face, style, Font.SIZE_SMALL).getHeight() - desiredSize);
						if (deltaSmall < deltaMedium) {
							size = Font.SIZE_SMALL;
						} else {
							int deltaLarge = Math.abs(Font.getFont(face, style, Font.SIZE_LARGE).getHeight() - desiredSize);
							if (deltaLarge < deltaMedium)
								size = Font.SIZE_LARGE;
						}
					}
					font = Font.getFont(face, style, size);
				} else {
					font = Font.getFont(face, style, size);
				}
			}
		}

		return font;
	}

	public void put(final int key, final Object value) {
		if (keys == null) {
			keys = new short[] { (short) key };
			values = new Object[] { value };
		} else {
			// An existing key is overwritten in place, so no duplicates arise.
			for (int i = 0; i < keys.length; ++i) {
				if (keys[i] == key) {
					values[i] = value;
					return;
				}
			}

			// A new key grows both arrays by one and swaps them in, so arrays already handed out
			// by getKeys or getValues no longer reflect later additions.
			final short[] newKeys = new short[keys.length + 1];
			System.arraycopy(keys, 0, newKeys, 0, keys.length);
			newKeys[keys.length] = (short) key;
			final Object[] newValues = new Object[keys.length + 1];
			System.arraycopy(values, 0, newValues, 0, keys.length);
			newValues[keys.length] = value;
			keys = newKeys;
			values = newValues;
		}
	}

	/**
	 * A null dim falls back to key 32713; with neither present the result is 0.
	 */
	private int resolveDimension (Insets dim, final int ci) {
		if (dim == null) {
			dim = (Insets) getValue(32713);
		}
		if (dim != null) {
			return dim.resolve(ci);
		} else {
			return 0;
		}
	}

	public int getWidth (final int maxWidth) {
		return resolveDimension(null, maxWidth);
	}

	public int getHeight (final int maxHeight) {
		return resolveDimension(null, maxHeight);
	}

	public int getLeftPadding(final int width) {
		return resolveDimension((Insets) getValue(-4), width);
	}

	public int getRightPadding(final int width) {
		return resolveDimension((Insets) getValue(-5), width);
	}

	/**
	 * Like resolveDimension, but falls back to key -6, and with neither present returns 1 rather
	 * than 0.
	 */
	private int resolveScale (Insets dim, final int ci) {
		if (dim == null) {
			dim = (Insets) getValue(-6);
		}
		if (dim != null) {
			return dim.resolve(ci);
		} else {
			return 1;
		}
	}

	public int getLeftMargin(final int width) {
		return resolveScale((Insets) getValue(-7), width);
	}

	public int getRightMargin(final int width) {
		return resolveScale((Insets) getValue(-8), width);
	}

	public int getTopMargin(final int height) {
		return resolveScale((Insets) getValue(-9), height);
	}

	public int getBottomMargin (final int height) {
		return resolveScale((Insets) getValue(-10), height);
	}

	public int getTopPadding(final int height) {
		return resolveScale((Insets) getValue(-11), height);
	}

	public int getBottomPadding(final int height) {
		return resolveScale((Insets) getValue(-12), height);
	}

	public void readFrom (final DataInputStream stream) throws IOException {
		// Reads in the exact order writeTo writes; name is not restored.
		background = (Widget) Serializer.readObject(stream);
		border = (Shape) Serializer.readObject(stream);
		this.type = stream.readInt();

		keys = (short[]) Serializer.readObject(stream);
		values = (Object[]) Serializer.readObject(stream);
	}

	public void writeTo (final DataOutputStream stream) throws IOException {
		Serializer.writeObject(background, stream);
		Serializer.writeObject(border, stream);
		stream.writeInt(this.type);

		Serializer.writeObject(keys, stream);
		Serializer.writeObject(values, stream);
	}

	/**
	 * Returns the live array, so changing its elements changes this map.
	 */
	public short[] getKeys() {
		return keys;
	}

	public Object[] getValues() {
		return values;
	}

	/**
	 * Shows the name followed by Object's default class-and-hash text.
	 */
	public String toString() {
		return new StringBuffer().append('[').append(name).append("] ")
		                                .append(super.toString())
		                                .toString();
	}

}
