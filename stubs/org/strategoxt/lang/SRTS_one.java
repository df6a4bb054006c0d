// Stand-in for the runtime, written from its callers: one(s), which applies s to the first child where it succeeds.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class SRTS_one extends Strategy
{
  public static SRTS_one instance = new SRTS_one();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = Term.children(term);
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if (kid != null) {
        kids[i] = kid;
        return Term.rebuild(context.getFactory(), term, kids);
      }
    }
    return null;
  }
}
