// Stand-in for the runtime, written from its callers: helpers shared by the library strategies.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

final class Lib
{
  private Lib() {}

  /** The two elements of a pair, or null if the term is not a pair. */
  static IStrategoTerm[] pair(IStrategoTerm t) {
    if (t.getTermType() != IStrategoTerm.TUPLE || t.getSubtermCount() != 2)
      return null;
    return new IStrategoTerm[]{t.getSubterm(0), t.getSubterm(1)};
  }

  static boolean isNumber(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL;
  }

  static double real(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) t).intValue() : ((IStrategoReal) t).realValue();
  }

  /**
   * a op b on a pair of numbers, op one of + - * / % and r (real division). Two ints give an
   * int (except for r), any real gives a real. Fails on other input and on / or % by zero.
   */
  static IStrategoTerm arith(Context context, IStrategoTerm t, char op) {
    IStrategoTerm[] p = pair(t);
    if (p == null || !isNumber(p[0]) || !isNumber(p[1]))
      return null;
    if ((op == '/' || op == '%') && real(p[1]) == 0)
      return null;
    ITermFactory f = context.getFactory();
    if (op != 'r' && p[0].getTermType() == IStrategoTerm.INT && p[1].getTermType() == IStrategoTerm.INT) {
      int a = ((IStrategoInt) p[0]).intValue(), b = ((IStrategoInt) p[1]).intValue();
      switch (op) {
        case '+': return f.makeInt(a + b);
        case '-': return f.makeInt(a - b);
        case '*': return f.makeInt(a * b);
        case '/': return f.makeInt(a / b);
        default: return f.makeInt(a % b);
      }
    }
    double a = real(p[0]), b = real(p[1]);
    switch (op) {
      case '+': return f.makeReal(a + b);
      case '-': return f.makeReal(a - b);
      case '*': return f.makeReal(a * b);
      case '%': return f.makeReal(a % b);
      default: return f.makeReal(a / b);
    }
  }

  /** The pair itself when a < b (less) or a > b (!less), or a == b (equal); else null. */
  static IStrategoTerm compare(IStrategoTerm t, boolean less, boolean equal) {
    IStrategoTerm[] p = pair(t);
    if (p == null || !isNumber(p[0]) || !isNumber(p[1]))
      return null;
    double a = real(p[0]), b = real(p[1]);
    return (less ? a < b : a > b) || equal && a == b ? t : null;
  }

  /** The elements of a list, or null if the term is not a list. */
  static List<IStrategoTerm> toJava(IStrategoTerm t) {
    if (t.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> items = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail())
      items.add(l.head());
    return items;
  }

  static IStrategoList toList(ITermFactory f, List<IStrategoTerm> items) {
    return f.makeList(items.toArray(new IStrategoTerm[0]));
  }

  /** Appl arguments, tuple or list elements. */
  static List<IStrategoTerm> children(IStrategoTerm t) {
    if (t.getTermType() == IStrategoTerm.LIST)
      return toJava(t);
    List<IStrategoTerm> kids = new ArrayList<>();
    for (int i = 0; i < t.getSubtermCount(); i++)
      kids.add(t.getSubterm(i));
    return kids;
  }

  /** The elements of a not in b, each once (its last occurrence), followed by b. */
  static List<IStrategoTerm> union(List<IStrategoTerm> a, List<IStrategoTerm> b) {
    Set<IStrategoTerm> seen = new HashSet<>(b);
    List<IStrategoTerm> result = new ArrayList<>();
    for (int i = a.size() - 1; i >= 0; i--)
      if (seen.add(a.get(i)))
        result.add(a.get(i));
    Collections.reverse(result);
    result.addAll(b);
    return result;
  }

  /** A string's characters, any other term as ATerm text. */
  static String text(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : String.valueOf(t);
  }

  /** The constructor name of an appl, else text(t). */
  static String name(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) t).getConstructor().getName() : text(t);
  }
}
