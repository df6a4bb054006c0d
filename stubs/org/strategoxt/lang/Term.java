// Stand-in for the runtime, written from its callers: constants and checks used by the generated code.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class Term
{
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];
  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  /** The term itself as a list, or null if it is not a list. */
  public static IStrategoList checkListTail(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }

  /** The same check, for an annotation list. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm term) {
    return checkListTail(term);
  }

  /** The children of a term: appl arguments, tuple or list elements. */
  static IStrategoTerm[] children(IStrategoTerm term) {
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    if (term.getTermType() == IStrategoTerm.LIST) {
      IStrategoList l = (IStrategoList) term;
      for (int i = 0; i < kids.length; i++, l = l.tail())
        kids[i] = l.head();
    } else {
      for (int i = 0; i < kids.length; i++)
        kids[i] = term.getSubterm(i);
    }
    return kids;
  }

  /** A term of the same kind and annotations with the given children. */
  static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] kids) {
    IStrategoTerm result;
    switch (term.getTermType()) {
      case IStrategoTerm.APPL:
        result = factory.makeAppl(((IStrategoAppl) term).getConstructor(), kids);
        break;
      case IStrategoTerm.TUPLE:
        result = factory.makeTuple(kids);
        break;
      case IStrategoTerm.LIST:
        result = factory.makeList(kids);
        break;
      default:
        return term;
    }
    return factory.annotateTerm(result, term.getAnnotations());
  }
}
