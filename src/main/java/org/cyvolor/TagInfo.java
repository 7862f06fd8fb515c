/*
 * Holds an optional title and two optional ordered lists of strings, plus two int offsets that no
 * codec or equality method uses, and converts the first three to and from WireProtocol binary form
 * and JSON. A null list is absent, while an empty one is present and is still written as a
 * zero-length list. The add methods create the lists lazily, and the readers replace them whole,
 * sized from the incoming count. Equality compares the title and both lists element by element, in
 * order.
 */
package org.cyvolor;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class TagInfo implements WireMessage {
	/** Struct descriptor written before the fields (empty name). */
	private static final Name descriptor = new Name("");

	/** Singleton object representing a Map key field named "6EB478C1EC82B4222D7A4576FB8F59B6". */
	public static final LazyString titleKey = new LazyString("6EB478C1EC82B4222D7A4576FB8F59B6",
			(byte) 11, (short) 1, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "3C9C622C5DB13F42A7D1F048B24BC86C". */
	public static final LazyString tagsKey = new LazyString("3C9C622C5DB13F42A7D1F048B24BC86C",
			(byte) 15, (short) 2, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "592990CADA9F4D045FA8A38C62AC4665". */
	public static final LazyString labelsKey = new LazyString("592990CADA9F4D045FA8A38C62AC4665",
			(byte) 15, (short) 3, AppConfig.getInstance());
	
    private String title;
    /**
     * Raw Vectors whose elements are added as Strings; writeTo and toJson cast each element back
     * to String.
     */
    private Vector tags;
    private Vector labels;
    /** Where a label shows the tag, on a 1242-wide reference; not serialized. */
    int offsetX;
    /**
     * Like offsetX, ignored by isEqualTo, so two TagInfo objects that differ only in offsets are
     * equal.
     */
    int offsetY;

	public TagInfo () {
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public void setTitle(String value) {
		title = value;		
	}

	public boolean hasTitle() {
		return title != null;
	}

	/** Adds an element to tags. */
	public void addTag(String tags_element) {
		// The first add creates the list, so hasTags turns true only once an element has been
		// added or a list has been read.
		if (tags == null) {
			tags = new Vector();
		}
		tags.addElement(tags_element);
	}

	public boolean hasTags() {
		return tags != null;
	}

	/** Adds an element to labels. */
	public void addLabel(String labels_element) {
		if (labels == null) {
			labels = new Vector();
		}
		labels.addElement(labels_element);
	}

	public boolean hasLabels() {
		return labels != null;
	}

	/** Performs equality check for two objects. */
	@Override
	public boolean equals(Object o) {
	    if (o != null && o instanceof TagInfo)
	        return isEqualTo((TagInfo) o);
	    else
	        return false;
	}

	public boolean isEqualTo(TagInfo other) {
	    if (other == null)
	        return false;
	    boolean thisHasTitle = hasTitle();
	    boolean otherHasTitle = other.hasTitle();
	    if (!(((!thisHasTitle && !otherHasTitle))
	        || ((thisHasTitle && otherHasTitle && title.equals(other.title)))))
	        return false;
	    boolean thisHasTags = hasTags();
	    boolean otherHasTags = other.hasTags();
	    // Present lists match only with the same elements in the same order, because Vector.equals
	    // compares position by position; [a, b] differs from [b, a].
	    if (!(((!thisHasTags && !otherHasTags))
	        || ((thisHasTags && otherHasTags && tags.equals(other.tags)))))
	        return false;
	    boolean thisHasLabels = hasLabels();
	    boolean otherHasLabels = other.hasLabels();
	    if (!(((!thisHasLabels && !otherHasLabels))
	        || ((thisHasLabels && otherHasLabels && labels.equals(other.labels)))))
	        return false;
	    return true;
	}

	@Override
	public int hashCode() {
	    return 0;
	}

	/** Populates the object using data from <code>in</code>. */
	@Override
	public void readFrom(WireProtocol in) throws CodecException {
		LazyString field;
		in.readStructBegin();
		while (true) {
			field = in.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.tag == 0)
				break;
			switch (field.index) {
				case 1: {
					// type 11: string
					if (field.tag == 11) {
						title =  in.readString(); // read string
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 2: {
					// type 15: list
					if (field.tag == 15) {
						// The header's element type is not inspected; exactly size entries are
						// read, each as a string.
						ListHeader listHeader = in.readListBegin();
						// The count sets the initial capacity; a negative count makes the Vector
						// constructor throw IllegalArgumentException, and a count of 0 yields an
						// empty but present list.
						tags = new Vector(listHeader.size);
						for (int i = 0; i < listHeader.size; i++) {
							String tags_element;
							tags_element =  in.readString(); // read string
							tags.addElement(tags_element);
						}
						in.readListEnd();
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 3: {
					if (field.tag == 15) {
						ListHeader listHeader = in.readListBegin();
						// As with tags, this replaces any list already held rather than appending
						// to it.
						labels = new Vector(listHeader.size);
						for (int i = 0; i < listHeader.size; i++) {
							String labels_element;
							labels_element =  in.readString(); // read string
							labels.addElement(labels_element);
						}
						in.readListEnd();
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				default: {
					ProtocolUtil.skip(in, field.tag);
				}
			}
			in.readFieldEnd();
		}
		in.readStructEnd();
		validate();
	}

	/** Serializes the object to <code>out</code>. */
	@Override
	public void writeTo(WireProtocol out) throws CodecException {
		validate();
		out.writeStructBegin(descriptor);
		if (title != null) {
			out.writeFieldBegin(titleKey);
			out.writeString(title);
			out.writeFieldEnd();
		}
		if (tags != null) {
			out.writeFieldBegin(tagsKey);
			// The header declares string elements (type 11) and the current size, which equals the
			// number of writeString calls that follow.
			out.writeListBegin(new ListHeader((byte) 11, tags.size()));
			// Enumeration walks the Vector in index order, so elements are written in insertion
			// order.
			for (Enumeration e = tags.elements(); e.hasMoreElements();) {
				out.writeString((String) e.nextElement());
			}
			out.writeListEnd();
			out.writeFieldEnd();
		}
		if (labels != null) {
			out.writeFieldBegin(labelsKey);
			out.writeListBegin(new ListHeader((byte) 11, labels.size()));
			for (Enumeration e = labels.elements(); e.hasMoreElements();) {
				out.writeString((String) e.nextElement());
			}
			out.writeListEnd();
			out.writeFieldEnd();
		}
		out.writeFieldStop();
		out.writeStructEnd();
	}

	/** Validation hook; this struct has no required fields. */
	public void validate() throws CodecException {
	}

	/** Populates the object using JSON data in <code>in</code>. */
	@Override
	public void fromJson(JSONObject in) throws CodecException {
		validate();
		try {
			if (in.has(titleKey.getDecrypted())) {
				title = in.optString(titleKey.getDecrypted());
			}

			if (in.has(tagsKey.getDecrypted())) {
				// optJSONArray gives null when the member is not an array; length() then throws
				// and the catch wraps the failure in a CodecException.
				JSONArray jsonArr = in.optJSONArray(tagsKey.getDecrypted());
				tags = new Vector(jsonArr.length());
				for (int count = 0; count < jsonArr.length(); count++) {
					// optString converts each element to text, so [1, "x"] becomes "1" and "x".
					String tags_element = jsonArr.optString(count);
					tags.addElement(tags_element);
				}
			}

			if (in.has(labelsKey.getDecrypted())) {
				JSONArray jsonArr = in.optJSONArray(labelsKey.getDecrypted());
				labels = new Vector(jsonArr.length());
				for (int count = 0; count < jsonArr.length(); count++) {
					String labels_element = jsonArr.optString(count);
					labels.addElement(labels_element);
				}
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

	/** Outputs data in JSON format to <code>out</code>. */
	@Override
	public void toJson(JSONObject out) throws CodecException {
		validate();
		try {
			if (title != null)
				out.put(titleKey.getDecrypted(), title);

			if (tags != null) {
				// A fresh array is filled in list order and put under the tags name, replacing any
				// member of that name already in out.
				JSONArray jsonArr = new JSONArray();
				for (Enumeration e = tags.elements(); e.hasMoreElements();) {
					jsonArr.put((String) e.nextElement());
				}
				out.put(tagsKey.getDecrypted(), jsonArr);
			}

			if (labels != null) {
				JSONArray jsonArr = new JSONArray();
				for (Enumeration e = labels.elements(); e.hasMoreElements();) {
					jsonArr.put((String) e.nextElement());
				}
				out.put(labelsKey.getDecrypted(), jsonArr);
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

}
