// Stand-in for the runtime, written from its callers: the term factory, the immutable terms and the ATerm reader and writer.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermFactory implements ITermFactory
{
  static final ListTerm EMPTY = new ListTerm(null, null, null);

  /** One table for the whole program, so that equal constructors are the same object. */
  private static final Map<String, Ctor> constructors = new HashMap<>();

  public TermFactory() {}

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args) {
    if (args.length != constructor.getArity())
      throw new IllegalArgumentException(constructor + " applied to " + args.length + " arguments");
    return new ApplTerm(constructor, args.clone(), null);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... elements) {
    return new TupleTerm(elements.clone(), null);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    IStrategoList list = EMPTY;
    for (int i = elements.length - 1; i >= 0; i--)
      list = new ListTerm(elements[i], list, null);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new ListTerm(head, tail, null);
  }

  public IStrategoString makeString(String value) {
    return new StringTerm(value, null);
  }

  public IStrategoInt makeInt(int value) {
    return new IntTerm(value, null);
  }

  public IStrategoReal makeReal(double value) {
    return new RealTerm(value, null);
  }

  public IStrategoConstructor makeConstructor(String name, int arity) {
    synchronized (constructors) {
      return constructors.computeIfAbsent(arity + "/" + name, k -> new Ctor(name, arity));
    }
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    // Only terms built by this factory can be annotated here: any other IStrategoTerm throws
    // ClassCastException on this cast, while the library's factory accepts any term.
    BaseTerm t = (BaseTerm) term;
    if (t.annos == null && annotations.isEmpty())
      return t;
    return t.withAnnos(annotations);
  }

  public IStrategoTerm parseFromString(String text) {
    return new TermReader(this, text).readAll();
  }
}

final class Ctor implements IStrategoConstructor
{
  final String name;
  final int arity;

  Ctor(String name, int arity) {
    this.name = name;
    this.arity = arity;
  }

  public String getName() { return name; }

  public int getArity() { return arity; }

  @Override
  public String toString() { return name + "/" + arity; }
}

/** Shared part of all terms: annotations, match/equals/hashCode and the writer. */
abstract class BaseTerm implements IStrategoTerm
{
  final IStrategoList annos; // null when there are none
  private int hash;

  BaseTerm(IStrategoList annos) {
    this.annos = annos == null || annos.isEmpty() ? null : annos;
  }

  abstract BaseTerm withAnnos(IStrategoList annos);

  /** Compares everything but the root annotations; other has the same term type. */
  abstract boolean sameBody(BaseTerm other);

  abstract int bodyHash();

  abstract void writeBody(StringBuilder out);

  public IStrategoList getAnnotations() { return annos == null ? TermFactory.EMPTY : annos; }

  public int getSubtermCount() { return 0; }

  public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException("subterm " + index); }

  public boolean match(IStrategoTerm other) {
    if (this == other)
      return true;
    if (!(other instanceof BaseTerm) || other.getTermType() != getTermType())
      return false;
    BaseTerm o = (BaseTerm) other;
    return sameAnnos(o) && sameBody(o);
  }

  boolean sameAnnos(BaseTerm o) {
    return annos == null ? o.annos == null : o.annos != null && annos.match(o.annos);
  }

  @Override
  public boolean equals(Object o) { return o instanceof IStrategoTerm && match((IStrategoTerm) o); }

  @Override
  public int hashCode() {
    if (hash == 0)
      hash = 31 * (31 * getTermType() + bodyHash()) + (annos == null ? 0 : annos.hashCode());
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder();
    write(out);
    return out.toString();
  }

  void write(StringBuilder out) {
    writeBody(out);
    if (annos != null) {
      out.append('{');
      ((ListTerm) annos).writeElements(out);
      out.append('}');
    }
  }

  static boolean sameAll(IStrategoTerm[] a, IStrategoTerm[] b) {
    if (a.length != b.length)
      return false;
    for (int i = 0; i < a.length; i++)
      if (!a[i].match(b[i]))
        return false;
    return true;
  }

  static int hashAll(IStrategoTerm[] a) {
    int h = 1;
    for (IStrategoTerm t : a)
      h = 31 * h + t.hashCode();
    return h;
  }

  static void writeAll(StringBuilder out, IStrategoTerm[] a) {
    for (int i = 0; i < a.length; i++) {
      if (i > 0)
        out.append(',');
      ((BaseTerm) a[i]).write(out);
    }
  }
}

final class ApplTerm extends BaseTerm implements IStrategoAppl
{
  final IStrategoConstructor ctor;
  final IStrategoTerm[] args;

  ApplTerm(IStrategoConstructor ctor, IStrategoTerm[] args, IStrategoList annos) {
    super(annos);
    this.ctor = ctor;
    this.args = args;
  }

  public int getTermType() { return APPL; }

  public IStrategoConstructor getConstructor() { return ctor; }

  public int getSubtermCount() { return args.length; }

  public IStrategoTerm getSubterm(int index) { return args[index]; }

  BaseTerm withAnnos(IStrategoList annos) { return new ApplTerm(ctor, args, annos); }

  boolean sameBody(BaseTerm other) {
    ApplTerm o = (ApplTerm) other;
    return ctor == o.ctor && sameAll(args, o.args);
  }

  int bodyHash() { return ctor.getName().hashCode() * 31 + hashAll(args); }

  void writeBody(StringBuilder out) {
    out.append(ctor.getName()).append('(');
    writeAll(out, args);
    out.append(')');
  }
}

final class TupleTerm extends BaseTerm
{
  final IStrategoTerm[] elements;

  TupleTerm(IStrategoTerm[] elements, IStrategoList annos) {
    super(annos);
    this.elements = elements;
  }

  public int getTermType() { return TUPLE; }

  public int getSubtermCount() { return elements.length; }

  public IStrategoTerm getSubterm(int index) { return elements[index]; }

  BaseTerm withAnnos(IStrategoList annos) { return new TupleTerm(elements, annos); }

  boolean sameBody(BaseTerm other) { return sameAll(elements, ((TupleTerm) other).elements); }

  int bodyHash() { return hashAll(elements); }

  void writeBody(StringBuilder out) {
    out.append('(');
    writeAll(out, elements);
    out.append(')');
  }
}

/** A cons cell; the empty list has no head. Long lists are walked with loops, never recursion. */
final class ListTerm extends BaseTerm implements IStrategoList
{
  final IStrategoTerm head;
  final IStrategoList tail;
  final int size;

  ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annos) {
    super(annos);
    this.head = head;
    this.tail = tail;
    this.size = head == null ? 0 : tail.getSubtermCount() + 1;
  }

  public int getTermType() { return LIST; }

  public IStrategoTerm head() {
    if (head == null)
      throw new IllegalStateException("head of empty list");
    return head;
  }

  public IStrategoList tail() {
    if (head == null)
      throw new IllegalStateException("tail of empty list");
    return tail;
  }

  public boolean isEmpty() { return head == null; }

  public int getSubtermCount() { return size; }

  public IStrategoTerm getSubterm(int index) {
    if (index < 0 || index >= size)
      throw new IndexOutOfBoundsException("subterm " + index);
    IStrategoList l = this;
    for (int i = 0; i < index; i++)
      l = l.tail();
    return l.head();
  }

  BaseTerm withAnnos(IStrategoList annos) { return new ListTerm(head, tail, annos); }

  boolean sameBody(BaseTerm other) {
    ListTerm a = this, b = (ListTerm) other;
    while (true) {
      if (a.head == null || b.head == null)
        return a.head == null && b.head == null;
      if (!a.head.match(b.head))
        return false;
      if (a.tail == b.tail)
        return true;
      a = (ListTerm) a.tail;
      b = (ListTerm) b.tail;
      if (!a.sameAnnos(b))
        return false;
    }
  }

  int bodyHash() {
    int h = 1;
    for (IStrategoList l = this; !l.isEmpty(); l = l.tail())
      h = 31 * h + l.head().hashCode();
    return h;
  }

  void writeBody(StringBuilder out) {
    out.append('[');
    writeElements(out);
    out.append(']');
  }

  void writeElements(StringBuilder out) {
    for (IStrategoList l = this; !l.isEmpty(); l = l.tail()) {
      if (l != this)
        out.append(',');
      ((BaseTerm) l.head()).write(out);
    }
  }
}

final class StringTerm extends BaseTerm implements IStrategoString
{
  final String value;

  StringTerm(String value, IStrategoList annos) {
    super(annos);
    this.value = value;
  }

  public int getTermType() { return STRING; }

  public String stringValue() { return value; }

  BaseTerm withAnnos(IStrategoList annos) { return new StringTerm(value, annos); }

  boolean sameBody(BaseTerm other) { return value.equals(((StringTerm) other).value); }

  int bodyHash() { return value.hashCode(); }

  void writeBody(StringBuilder out) {
    out.append('"');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '"': out.append("\\\""); break;
        case '\\': out.append("\\\\"); break;
        case '\n': out.append("\\n"); break;
        case '\t': out.append("\\t"); break;
        case '\r': out.append("\\r"); break;
        default: out.append(c);
      }
    }
    out.append('"');
  }
}

final class IntTerm extends BaseTerm implements IStrategoInt
{
  final int value;

  IntTerm(int value, IStrategoList annos) {
    super(annos);
    this.value = value;
  }

  public int getTermType() { return INT; }

  public int intValue() { return value; }

  BaseTerm withAnnos(IStrategoList annos) { return new IntTerm(value, annos); }

  boolean sameBody(BaseTerm other) { return value == ((IntTerm) other).value; }

  int bodyHash() { return value; }

  void writeBody(StringBuilder out) { out.append(value); }
}

final class RealTerm extends BaseTerm implements IStrategoReal
{
  final double value;

  RealTerm(double value, IStrategoList annos) {
    super(annos);
    this.value = value;
  }

  public int getTermType() { return REAL; }

  public double realValue() { return value; }

  BaseTerm withAnnos(IStrategoList annos) { return new RealTerm(value, annos); }

  boolean sameBody(BaseTerm other) {
    return Double.doubleToLongBits(value) == Double.doubleToLongBits(((RealTerm) other).value);
  }

  int bodyHash() { return Double.hashCode(value); }

  // Double.toString always has a '.' or an exponent, so the value reads back as a real.
  void writeBody(StringBuilder out) { out.append(Double.toString(value)); }
}

/** Reads ATerm text: appl, list, tuple, string, int, real, each with optional {annotations}. */
final class TermReader
{
  private final ITermFactory factory;
  private final String text;
  private int pos;

  TermReader(ITermFactory factory, String text) {
    this.factory = factory;
    this.text = text;
  }

  IStrategoTerm readAll() {
    IStrategoTerm term = read();
    skipSpace();
    if (pos < text.length())
      throw error("end of text expected");
    return term;
  }

  private IStrategoTerm read() {
    skipSpace();
    if (pos >= text.length())
      throw error("term expected");
    char c = text.charAt(pos);
    IStrategoTerm term;
    if (c == '[') {
      pos++;
      term = factory.makeList(readElements(']'));
    } else if (c == '(') {
      pos++;
      term = factory.makeTuple(readElements(')'));
    } else if (c == '"') {
      term = factory.makeString(readString());
    } else if (c == '-' || isDigit(c)) {
      term = readNumber();
    } else if (isNameStart(c)) {
      int start = pos;
      while (pos < text.length() && isNamePart(text.charAt(pos)))
        pos++;
      String name = text.substring(start, pos);
      skipSpace();
      IStrategoTerm[] args = new IStrategoTerm[0];
      if (pos < text.length() && text.charAt(pos) == '(') {
        pos++;
        args = readElements(')');
      }
      term = factory.makeAppl(factory.makeConstructor(name, args.length), args);
    } else {
      throw error("unexpected '" + c + "'");
    }
    skipSpace();
    if (pos < text.length() && text.charAt(pos) == '{') {
      pos++;
      term = factory.annotateTerm(term, factory.makeList(readElements('}')));
    }
    return term;
  }

  /** Reads elements up to and including the closing character. */
  private IStrategoTerm[] readElements(char close) {
    List<IStrategoTerm> items = new ArrayList<>();
    skipSpace();
    if (pos < text.length() && text.charAt(pos) == close) {
      pos++;
      return new IStrategoTerm[0];
    }
    while (true) {
      items.add(read());
      skipSpace();
      char c = pos < text.length() ? text.charAt(pos) : 0;
      pos++;
      if (c == close)
        return items.toArray(new IStrategoTerm[0]);
      if (c != ',')
        throw error("',' or '" + close + "' expected");
    }
  }

  private String readString() {
    StringBuilder value = new StringBuilder();
    pos++;
    while (true) {
      if (pos >= text.length())
        throw error("unterminated string");
      char c = text.charAt(pos++);
      if (c == '"')
        return value.toString();
      if (c == '\\') {
        if (pos >= text.length())
          throw error("unterminated string");
        c = text.charAt(pos++);
        c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
      }
      value.append(c);
    }
  }

  private IStrategoTerm readNumber() {
    int start = pos;
    if (text.charAt(pos) == '-')
      pos++;
    int digits = pos;
    skipDigits();
    if (pos == digits)
      throw error("digit expected");
    boolean real = false;
    if (pos < text.length() && text.charAt(pos) == '.') {
      real = true;
      pos++;
      skipDigits();
    }
    if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
      real = true;
      pos++;
      if (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-'))
        pos++;
      skipDigits();
    }
    String number = text.substring(start, pos);
    try {
      return real ? factory.makeReal(Double.parseDouble(number)) : factory.makeInt(Integer.parseInt(number));
    } catch (NumberFormatException e) {
      throw error("bad number " + number);
    }
  }

  private void skipDigits() {
    while (pos < text.length() && isDigit(text.charAt(pos)))
      pos++;
  }

  private void skipSpace() {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
      pos++;
  }

  private static boolean isDigit(char c) { return c >= '0' && c <= '9'; }

  private static boolean isNameStart(char c) { return c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_'; }

  private static boolean isNamePart(char c) { return isNameStart(c) || isDigit(c) || c == '\'' || c == '-'; }

  private IllegalArgumentException error(String message) {
    return new IllegalArgumentException(message + " at offset " + pos);
  }
}
