// Stand-in for the runtime, written from its callers: string -> the list of its character codes.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy
{
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> codes = new ArrayList<>();
    ((IStrategoString) term).stringValue().codePoints().forEach(c -> codes.add(f.makeInt(c)));
    return Lib.toList(f, codes);
  }
}
