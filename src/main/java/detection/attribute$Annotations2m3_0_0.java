/*
 * Walks the input list once, building each M3 annotation as it goes and collecting the results in
 * order into a new list; constructors are matched by identity against the shared constants in
 * detect.
 */
package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Converts a list of WebDSL property annotations into M3 attribute annotations, in order:
 * InverseAnno(e, p) becomes Inverse(Name(e), Name(p)), IdAnno() becomes Id() and NotNullAnno()
 * becomes NotNull(). Other annotations are dropped. Fails only when the input is not a list.
 */
public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    // Being a list is the only precondition, and an empty list yields an empty list.
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> converted = new ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm anno = rest.head();
      // Non-application elements, such as strings or nested lists, are skipped just like unknown
      // annotations.
      if(anno.getTermType() != IStrategoTerm.APPL)
        continue;
      IStrategoConstructor cons = ((IStrategoAppl)anno).getConstructor();
      // Example: [InverseAnno("Post","author"), IdAnno(), Foo()] becomes [Inverse(Name("Post"),
      // Name("author")), Id()], and Foo() is dropped.
      if(cons == detect._consInverseAnno_2)
      {
        // Each InverseAnno argument is wrapped in its own Name, keeping the entity first and the
        // property second.
        IStrategoTerm entity = termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{anno.getSubterm(0)});
        IStrategoTerm property = termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{anno.getSubterm(1)});
        converted.add(termFactory.makeAppl(detect._consInverse_2, new IStrategoTerm[]{entity, property}));
      }
      else if(cons == detect._consIdAnno_0)
        converted.add(detect.constId0);
      else if(cons == detect._consNotNullAnno_0)
        converted.add(detect.constNotNull0);
    }
    // The collected terms become a fresh list in their original relative order.
    term = termFactory.makeList(converted.toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return term;
  }
}
