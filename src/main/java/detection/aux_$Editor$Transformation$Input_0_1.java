package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Right-hand side of the dynamic rule EditorTransformationInput: ignores its input and returns
 * the stored AST v.
 */
public class aux_$Editor$Transformation$Input_0_1 extends Strategy 
{ 
  public static aux_$Editor$Transformation$Input_0_1 instance = new aux_$Editor$Transformation$Input_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v)
  {
    context.push("aux_EditorTransformationInput_0_1");
    term = v;
    context.popOnSuccess();
    return term;
  }
}
